package sb.group.sbgyan;

import android.content.Context;
import android.content.res.AssetManager;
import android.widget.ArrayAdapter;

/**
 * One list row for each line of text.
 */
public class MyCustomAdapter extends ArrayAdapter<String> {

    public MyCustomAdapter(Context context, String[] lines, AssetManager assetManager) {
        // The array is wrapped as the adapter's list, so add or remove on the adapter throws.
        super(context, android.R.layout.simple_list_item_1, lines);
    }
}
