/*
 * Collects the message of every OtherData row into a list, shows the list as plain text rows, and
 * on a tap sends the tapped message through a text/plain share chooser. The adapter and the click
 * handler share the same list, so a row's position is its index.
 */
package sb.group.sbgyan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import sb.group.sbgyan.model.OtherData;

/**
 * The stored messages; a tapped one is shared as text.
 */
public class TextImageActivity extends Activity {

    ArrayList<String> messages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_image);

        messages = new ArrayList<String>();
        ArrayList<OtherData> otherDatas = new DataBaseHelper(getApplicationContext()).getAllOtherData();
        // A null result from the helper leaves the list empty instead of failing.
        if (otherDatas != null) {
            for (OtherData otherData : otherDatas) {
                messages.add(otherData.getMessage());
            }
        }

        ListView lstMessages = (ListView) findViewById(R.id.lstMessages);
        lstMessages.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, messages));
        lstMessages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, messages.get(position));
                // createChooser shows the picker every time instead of using a remembered default
                // app.
                startActivity(Intent.createChooser(share, "Share via"));
            }
        });
    }
}
