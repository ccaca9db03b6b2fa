/*
 * Binds two parallel lists, titles and drawable resource ids, to menu_item cells, matched by
 * position. The title list sets the count, so the image list needs at least as many entries or
 * getView throws IndexOutOfBoundsException.
 */
package sb.group.sbgyan;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Grid of the tool tiles: each cell shows its title and its drawable.
 */
public class OtherImageAdapter extends BaseAdapter {
	Activity activity;
	ArrayList<String> titles;
	/**
	 * Drawable resource ids, one for each title at the same index.
	 */
	ArrayList<Integer> images;

	public OtherImageAdapter(Activity activity, ArrayList<String> titles, ArrayList<Integer> images) {
		this.activity = activity;
		this.titles = titles;
		this.images = images;
	}

	@Override
	public int getCount() {
		return titles.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the title, not the image id.
		return titles.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = activity.getLayoutInflater().inflate(R.layout.menu_item, parent, false);

		((TextView) convertView.findViewById(R.id.calculatorName)).setText(titles.get(position));
		((ImageView) convertView.findViewById(R.id.list_image)).setImageResource(images.get(position));
		return convertView;
	}
}
