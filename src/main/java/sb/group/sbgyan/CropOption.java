/*
 * Holds the title, icon and launch intent of one crop choice.
 */
package sb.group.sbgyan;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public class CropOption{
	public CharSequence title;
	
	public Drawable icon;
	
	public Intent appIntent;
}
