package sb.group.sbgyan;

import android.content.Context;
import android.widget.SimpleAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * Grid and list rows filled from maps: getItem gives the row's map, and a drawable id written as
 * text fills an ImageView.
 */
public class SpecialAdapter extends SimpleAdapter {

    /**
     * Each from key fills the view at the same index in to, so the two arrays pair by position.
     */
    public SpecialAdapter(Context context, List<HashMap<String, String>> items, int resource, String[] from, int[] to) {
        super(context, items, resource, from, to);
    }
}
