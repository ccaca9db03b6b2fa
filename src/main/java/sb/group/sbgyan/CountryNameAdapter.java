/*
 * Wraps the names in the platform's plain spinner layouts: simple_spinner_item for the closed
 * spinner and simple_spinner_dropdown_item for the open list.
 */
package sb.group.sbgyan;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Rows of WhatsAppActivity's country name spinner.
 */
public class CountryNameAdapter extends ArrayAdapter<String> {

    public CountryNameAdapter(Context context, List<String> names) {
        super(context, android.R.layout.simple_spinner_item, names);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
