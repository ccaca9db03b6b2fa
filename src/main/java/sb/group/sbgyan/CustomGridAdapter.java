/*
 * Fills a grid with images named by a list of SbImg items, loading and scaling each one on a
 * background task and adding a NEW badge to those the application marks as new. getView resets a
 * recycled cell, tags its ImageView with the image name and starts loadImage; the task checks that
 * tag before touching the cell, so a late result never lands in a cell reused for another image.
 */
package sb.group.sbgyan;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.readystatesoftware.viewbadger.BadgeView;

import java.util.ArrayList;
import java.util.HashMap;

import sb.group.sbgyan.model.SbImg;
import sb.group.sbgyan.util.SBApplication;
import sb.group.sbgyan.util.SBGroupConstants;

public class CustomGridAdapter extends BaseAdapter {
	private Context context;
	private final int width,height;
	LayoutInflater inflater;
	ArrayList< SbImg> sbImgList;
	ArrayList<HashMap<String, String >> imageList;
	public CustomGridAdapter(Context context,ArrayList< SbImg> sbImgList,int width, int height) {
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.sbImgList = sbImgList;
		this.width=width;
		this.height=height;
		constants = new SBGroupConstants();
	}



	public View getView(int position, View convertView, ViewGroup parent) {

		if(convertView==null)
			convertView = inflater.inflate(R.layout.cell, parent,false);
		// Any exception while binding is logged and the cell is returned as it stands.
		try{
			ImageView imgView = (ImageView) convertView.findViewById(R.id.grid_item);
			ProgressBar pb = (ProgressBar) convertView.findViewById(R.id.progressbar);
			// A recycled cell is shown again without an earlier badge, and is tagged with the
			// name that a load must still match when it finishes.
			imgView.setVisibility(View.VISIBLE);
			View badge = convertView.findViewWithTag("NEW");
			if(badge != null) badge.setVisibility(View.GONE);
			imgView.setTag(sbImgList.get(position).getImgName());
			loadImage(imgView,sbImgList.get(position).getImgName(),pb);
		}catch (Exception e){
			Log.i("Error",e.toString());
		}

		return convertView;
	}
	SBGroupConstants constants;
	void loadImage(final ImageView imageView, final String name, final ProgressBar pb){
		// Each call starts its own task, so scrolling fast can run several loads for one cell; the
		// tag check settles which one is shown.
		new AsyncTask<String, Void, Bitmap>() {
			@Override
			protected Bitmap doInBackground(String... params) {
				Bitmap bm = constants.loadBitmap(context, name);
				// Target size is the full width and half the height less 150, e.g. a height of
				// 1920 gives 810.
				return constants.scaleDown(bm, width, height / 2 - 150F, true);
			}

			@Override
			protected void onPostExecute(Bitmap result) {
				super.onPostExecute(result);
				// the cell now shows another image
				if(!name.equals(imageView.getTag())) return;
				// A null result hides the image, but the progress bar below is still removed.
				if(result==null) {
					imageView.setVisibility(View.GONE);
				}
				else {

					imageView.setImageBitmap(result);
					if(sbImgList != null) {

						// The cast requires the constructor's context to be the SBApplication
						// instance.
						if(((SBApplication)context).isNewImage(name)){
							BadgeView badgeView = new BadgeView(context, imageView);
							badgeView.setText("NEW");
							badgeView.setTag("NEW");
							badgeView.show();
						}
					}
				}

				pb.setVisibility(View.GONE);
			}
		}.execute();
	}
	@Override
	public int getCount() {
		return sbImgList.size();
	}

	@Override
	public Object getItem(int i) {
		return sbImgList.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

}
