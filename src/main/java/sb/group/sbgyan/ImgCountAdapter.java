/*
 * Lists categories as rows, each row a map with "menu_id" and "menu_name". Each row shows how many
 * sub categories the category has and the total images across them. getView queries DataBaseHelper
 * for these counts every time a row is drawn, so they reflect the database at draw time. A row's
 * delete button asks for confirmation, then removes the category's image files and database rows
 * and calls notifyDataSetChanged so the counts are requeried.
 */
package sb.group.sbgyan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

import sb.group.sbgyan.util.SBGroupConstants;

public class ImgCountAdapter extends BaseAdapter {
	Activity activity;
	ArrayList<HashMap<String, String>> data;
	DataBaseHelper dataBaseHelper;
	SBGroupConstants sb;

	/**
	 * The activity is kept both to inflate row layouts and as the context for dialogs and toasts.
	 */
	public ImgCountAdapter(ArrayList<HashMap<String, String>> data, MyActivity activity,
			DataBaseHelper dataBaseHelper) {
		this.activity = activity;
		this.data = data;
		this.dataBaseHelper = dataBaseHelper;
		sb = new SBGroupConstants();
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
		// Recycled row views are reused; every label and the click listener are set again below,
		// so no values carry over from an earlier row.
		if (convertView == null)
			convertView = activity.getLayoutInflater().inflate(
					R.layout.row_layout, parent, false);

		HashMap<String, String> category = data.get(position);
		TextView name = (TextView) convertView.findViewById(R.id.label);
		TextView lblTotal = (TextView) convertView.findViewById(R.id.lblTotal);
		TextView lblImagesTotal = (TextView) convertView
				.findViewById(R.id.lblImagesTotal);
		ImageButton iv = (ImageButton) convertView.findViewById(R.id.ibDelete);
		lblTotal.setVisibility(View.VISIBLE);
		lblImagesTotal.setVisibility(View.VISIBLE);
		name.setText(category.get("menu_name"));
		// Must be a decimal string, because it is parsed both for the sub category query and when
		// the delete button is pressed.
		final String cid = category.get("menu_id");
		ArrayList<HashMap<String, String>> subCategories = dataBaseHelper
				.getSubCategory(Integer.parseInt(cid));
		// Converted to a String, since TextView.setText(int) would treat the number as a resource
		// id.
		lblTotal.setText(subCategories.size() + "");
		// sum the images of every sub category
		int totalImages = 0;
		for (HashMap<String, String> subCategory : subCategories) {
			String subid = "" + subCategory.get("menu_id");
			// Queried with flag -1 and an empty language; for example, sub categories holding 3
			// and 4 images show "(7)".
			totalImages += dataBaseHelper.getSbImg(Integer.parseInt(cid),
					Integer.parseInt(subid), -1, "").size();
		}
		lblImagesTotal.setText("(" + totalImages + ")");

		iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// cid is final so the anonymous listener can capture the value of this row.
				showConfirmationDialog(Integer.parseInt(cid),activity);
			}
		});
		return convertView;
	}

	void showConfirmationDialog(final int cid, Context context) {
		new AlertDialog.Builder(context)
				.setTitle(
						"Are You Surely want to remove the Images of this Category?")
				.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// Files go first: removeImages looks up the image names through
								// getSbImg(cid), which would find nothing once deleteSbImg had
								// removed the rows.
								removeImages(cid);
								int deleted = dataBaseHelper.deleteSbImg(cid);
								Toast.makeText(activity,
										deleted + " Removed Successfully!!!",
										Toast.LENGTH_SHORT).show();
								// The data list itself is not changed, so the category row stays;
								// redrawing reruns getView, which requeries its counts.
								notifyDataSetChanged();
							}
						}).setNegativeButton("No", new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
							  dialog.dismiss();	
							}
						}).show();
	}

	private void removeImages(int cid) {

		// Each returned name is passed to removeFile in turn; a failed removal does not stop the
		// loop.
		for(String val : dataBaseHelper.getSbImg(cid)){
			sb.removeFile(activity, val);
		}
		

	}
}
