package sb.group.sbgyan;

import android.content.Context;
import android.content.res.AssetManager;
import android.widget.ArrayAdapter;

/**
 * One grid cell for each paper, channel or magazine name; getItem gives the name.
 */
public class NewsCustomAdapter extends ArrayAdapter<String> {

    public NewsCustomAdapter(Context context, String[] names, AssetManager assetManager) {
        // The array is wrapped as the adapter's list, so add or remove on the adapter throws
        // UnsupportedOperationException.
        super(context, android.R.layout.simple_list_item_1, names);
    }
}
