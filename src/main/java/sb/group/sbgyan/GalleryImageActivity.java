/*
 * Loads the image rows from the database once in onCreate and hands that list, with the screen
 * width and height, to CustomGridAdapter. On a tap it sends the tapped SbImg object itself to
 * SecondActivity. The grid and the click handler share sbImgList, so a tap position is the list
 * index.
 */
package sb.group.sbgyan;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import sb.group.sbgyan.model.SbImg;

/**
 * Grid of every stored image; a tap opens it in SecondActivity.
 */
public class GalleryImageActivity extends AppCompatActivity {
    GridView imageGridview;
    /**
     * Kept as a field so the click listener can look up the tapped item by position; it is not
     * reloaded, so rows added later appear only when the activity is created again.
     */
    ArrayList<SbImg> sbImgList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.images_festival);
        imageGridview = (GridView) findViewById(R.id.lstMenuSetting);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // -1 and "" turn every filter off
        sbImgList = new DataBaseHelper(getApplicationContext()).getSbImg(-1, -1, -1, "");
        imageGridview.setAdapter(new CustomGridAdapter(getApplicationContext(), sbImgList,
                displayMetrics.widthPixels, displayMetrics.heightPixels));
        imageGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent = new Intent(getApplicationContext(), SecondActivity.class);
                // SecondActivity reads this back with getSerializableExtra under the same "SBIMG"
                // key, so the key must match on both sides.
                intent.putExtra("SBIMG", sbImgList.get(position));
                startActivity(intent);
            }
        });
    }
}
