/*
 * Cells are reused when recycled. Each cell reads "menu_name", "menu_image" and "menu_id" from its
 * row map: the first two fill the text and the image, and the last looks up a count. The badge map
 * may be null, and then no cell gets a badge.
 */
package sb.group.sbgyan;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.readystatesoftware.viewbadger.BadgeView;

import java.util.ArrayList;
import java.util.HashMap;

import sb.group.sbgyan.util.SBGroupConstants;

/**
 * Grid of category or sub category cells: the name, the saved image named by "menu_image", and a
 * badge with the count the badge map holds for the row's "menu_id".
 */
public class ImageAdapter extends BaseAdapter {
	Activity activity;
	ArrayList<HashMap<String, String>> data;
	/**
	 * Keyed by menu id as an Integer; a missing key means that cell shows no badge.
	 */
	HashMap<Integer, Integer> badges;
	SBGroupConstants constants;

	public ImageAdapter(Activity activity, ArrayList<HashMap<String, String>> data,
			HashMap<Integer, Integer> badges) {
		this.activity = activity;
		this.data = data;
		this.badges = badges;
		constants = new SBGroupConstants();
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = activity.getLayoutInflater().inflate(R.layout.menu_item, parent, false);

		HashMap<String, String> item = data.get(position);
		TextView name = (TextView) convertView.findViewById(R.id.calculatorName);
		ImageView image = (ImageView) convertView.findViewById(R.id.list_image);
		name.setText(item.get("menu_name"));
		image.setImageBitmap(constants.loadBitmap(activity, item.get("menu_image")));

		// "menu_id" must parse as an int, or parseInt throws NumberFormatException; the lookup
		// runs only when badges is non-null. For example, menu_id "7" with badges {7=3} gives a
		// badge reading 3.
		Integer count = badges == null ? null : badges.get(Integer.parseInt(item.get("menu_id")));
		if (count != null) {
			// The badge is attached to this cell's image view, and count + "" turns the Integer
			// into its decimal text.
			BadgeView badge = new BadgeView(activity, image);
			badge.setText(count + "");
			badge.show();
		}
		return convertView;
	}
}
