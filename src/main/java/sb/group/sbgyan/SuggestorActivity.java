/*
 * Runs the plan-suggestion flow: a grid of fifteen search criteria, then an input dialog, then a
 * language picker, ending in TabBarImagesActivity. Tapping a criterion calls askingAgeAlert with
 * its prompt, a numeric flag, a type string and a key. OK on that dialog builds the language grid
 * through showAlertDialog and shows it. Choosing a language when the input is not empty starts
 * TabBarImagesActivity with the PLANSUGGESTOR, SUGGESTORTYPE, LANG and KEY extras.
 */
package sb.group.sbgyan;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class SuggestorActivity extends AppCompatActivity {

    GridView suggestorgridview;
    /**
     * Used as a scratch map while the list is built. It is replaced before each entry, so each
     * list element is its own map.
     */
    HashMap<String, String> mapsummary;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestor);

        suggestorgridview = findViewById(R.id.suggestorgridview);
        // The order of entries is the order of the grid cells; the click handler goes by menu_id,
        // not by position.
        ArrayList<HashMap<String, String>> infoList1 = new ArrayList<>();

        mapsummary = new HashMap<>();

        mapsummary.put("menu_id", "1");
        mapsummary.put("menu_name","By Age");
        mapsummary.put("menu_image",
                String.valueOf(R.drawable.age));

        infoList1.add(mapsummary);

        mapsummary = new HashMap<>();

        mapsummary.put("menu_id", "2");
        mapsummary.put("menu_name","By Sum Assured");
        mapsummary.put("menu_image",
                String.valueOf(R.drawable.sa));

        infoList1.add(mapsummary);

        mapsummary = new HashMap<>();

        mapsummary.put("menu_id", "3");
        mapsummary.put("menu_name","Per Day Premium");
        mapsummary.put("menu_image",
                String.valueOf(R.drawable.daily));

        infoList1.add(mapsummary);

        mapsummary = new HashMap<>();

        mapsummary.put("menu_id", "4");
        mapsummary.put("menu_name","Type");
        mapsummary.put("menu_image",
                String.valueOf(R.drawable.plantype));

        infoList1.add(mapsummary);

        mapsummary = new HashMap<>();

        mapsummary.put("menu_id", "5");
        mapsummary.put("menu_name","SPRP");
        mapsummary.put("menu_image",
                String.valueOf(R.drawable.sprprdp));

        infoList1.add(mapsummary);

        mapsummary = new HashMap<>();

        mapsummary.put("menu_id", "6");
        mapsummary.put("menu_name","Term");
        mapsummary.put("menu_image",
                String.valueOf(R.drawable.term));

        infoList1.add(mapsummary);

        mapsummary = new HashMap<>();

        mapsummary.put("menu_id", "7");
        mapsummary.put("menu_name","PPT");
        mapsummary.put("menu_image",
                String.valueOf(R.drawable.ppt));

        infoList1.add(mapsummary);

        mapsummary = new HashMap<>();

        mapsummary.put("menu_id", "8");
        mapsummary.put("menu_name","Plan No");
        mapsummary.put("menu_image",
                String.valueOf(R.drawable.planno));

        infoList1.add(mapsummary);

        mapsummary = new HashMap<>();

        mapsummary.put("menu_id", "9");
        mapsummary.put("menu_name","MLY");
        mapsummary.put("menu_image",
                String.valueOf(R.drawable.monthly));

        infoList1.add(mapsummary);

        mapsummary = new HashMap<>();

        mapsummary.put("menu_id", "10");
        mapsummary.put("menu_name","By Premium");
        mapsummary.put("menu_image",
                String.valueOf(R.drawable.yearly));

        infoList1.add(mapsummary);

        mapsummary = new HashMap<>();

        mapsummary.put("menu_id", "11");
        mapsummary.put("menu_name","Maturity After Year");
        mapsummary.put("menu_image",
                String.valueOf(R.drawable.maturityafteryear));

        infoList1.add(mapsummary);

        mapsummary = new HashMap<>();

        mapsummary.put("menu_id", "12");
        mapsummary.put("menu_name","Maturity Amount");
        mapsummary.put("menu_image",
                String.valueOf(R.drawable.maturityamount));

        infoList1.add(mapsummary);

        mapsummary = new HashMap<>();

        mapsummary.put("menu_id", "13");
        mapsummary.put("menu_name","Pension After Year");
        mapsummary.put("menu_image",
                String.valueOf(R.drawable.pensionafteryear));

        infoList1.add(mapsummary);

        mapsummary = new HashMap<>();

        mapsummary.put("menu_id", "14");
        mapsummary.put("menu_name","Pension Amount");
        mapsummary.put("menu_image",
                String.valueOf(R.drawable.pensionamount));

        infoList1.add(mapsummary);

        mapsummary = new HashMap<>();

        mapsummary.put("menu_id", "15");
        mapsummary.put("menu_name","No Of Lives");
        // This entry shows the same image as Pension Amount.
        mapsummary.put("menu_image",
                String.valueOf(R.drawable.pensionamount));

        infoList1.add(mapsummary);

        // from pairs with the view id array given to the adapter: menu_name fills calculatorName
        // and menu_image fills list_image. Images are kept as resource ids turned into strings.
        String[] from = { "menu_name", "menu_image" };

        final SpecialAdapter settingadapter = new SpecialAdapter(
                getApplicationContext(), infoList1, R.layout.menu_item, from,
                new int[] { R.id.calculatorName, R.id.list_image });
        suggestorgridview.setAdapter(settingadapter);

        suggestorgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // getItem returns the map stored at that position, so menu_id here is the string
                // put in above.
                HashMap<String, String> map = (HashMap<String, String>) settingadapter
                        .getItem(position);
                // The menu_id strings 1 to 15 parse to the switch cases below; an id without a
                // case does nothing.
                int id_ = Integer.parseInt(String.valueOf(map
                        .get("menu_id")));

                // Each case passes a prompt, whether the input is numeric, the type string and the
                // key. Only Type and SPRP pass false and so take free text.
                switch (id_)
                {
                    case 1:
                        askingAgeAlert("Enter Age",true,"age","AGE");
                        break;

                    case 2:
                        askingAgeAlert("Enter Sum Assured",true,"sa","SUMASSURED");
                        break;

                    case 3:
                        askingAgeAlert("Enter PerDay Premium",true,"perday","PERDAYPREMIUM");
                        break;

                    case 4:
                        askingAgeAlert("Enter Type",false,"type","TYPE");
                        break;

                    case 5:
                        askingAgeAlert("Enter SPRP",false,"sprp","SPRP");
                        break;

                    case 6:
                        askingAgeAlert("Enter Term",true,"term","TERM");
                        break;

                    case 7:
                        askingAgeAlert("Enter PPT",true,"ppt","PPT");
                        break;

                    case 8:
                        askingAgeAlert("Enter Plan No",true,"planno","PLANNO");
                        break;

                    case 9:
                        askingAgeAlert("Enter MLY",true,"mly","MLY");
                        break;

                    case 10:
                        askingAgeAlert("Enter Premium",true,"premium","PREMIUM");
                        break;

                    case 11:
                        askingAgeAlert("Enter Maturity After Year",true,"maturityyear","MATAFTYR");
                        break;

                    case 12:
                        askingAgeAlert("Enter Maturity Amount",true,"maturityamt","MATAMT");
                        break;

                    case 13:
                        askingAgeAlert("Enter Pension After Year",true,"pensionyear","PENAFTYR");
                        break;

                    case 14:
                        askingAgeAlert("Enter Pension Amount",true,"pensionamt","PENAMT");
                        break;

                    case 15:
                        askingAgeAlert("Enter No Of Lives",true,"nooflives","NOLIVE");
                        break;

                }
            }
        });

    }

    /**
     * Shows a dialog with one EditText for the chosen criterion. msg serves as the dialog message
     * and as the start of the hint, and intFlag picks a number keyboard. suggestorType and key are
     * only carried on to showAlertDialog when OK is pressed; Cancel only closes the dialog.
     */
    void askingAgeAlert(String msg,final boolean intFlag,final String suggestorType,final String key)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        final EditText etAge = new EditText(getApplicationContext());

        // Without intFlag the field keeps its default text input, as it does for Type and SPRP.
        if (intFlag)
            etAge.setInputType(InputType.TYPE_CLASS_NUMBER);

        etAge.setGravity(Gravity.CENTER_HORIZONTAL);

        // For example, msg "Enter Age" gives the hint "Enter Age Here".
        etAge.setHint(msg + " Here");

        // The white background and black text are set explicitly on this field.
        etAge.setBackgroundColor(getResources().getColor(
                android.R.color.white));
        etAge.setTextColor(getResources().getColor(android.R.color.black));

        builder.setTitle("Plan Suggestor");

        builder.setView(etAge);

        builder.setMessage(msg);

        builder.setIcon(R.drawable.ic_launcher);

        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        try {

                            AlertDialog builder;

                            // The text is read at click time, after the user has typed it. Any
                            // exception while building or showing the language dialog is printed,
                            // and the flow stops there.
                            builder = showAlertDialog(intFlag,key,etAge.getText().toString(), suggestorType);

                            builder.show();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        // Cancelling ends the flow without a language choice.
        builder.setNegativeButton("Cancle",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.cancel();

                    }
                });

        builder.show();

    }


    /**
     * Builds, without showing it, a dialog holding a two-column grid of four languages. The
     * captured arguments are used only when a language cell is tapped.
     */
    private AlertDialog showAlertDialog(final boolean intFlag, final String key, final String ageString, final String suggestorType) {

        // ========================== ask for language ====================

        ArrayList<HashMap<String, String>> infoList = new ArrayList<>();
        HashMap<String, String> mapsummary = new HashMap<>();

        mapsummary.put("menu_id", "1");
        mapsummary.put("menu_name","English");
        mapsummary.put("menu_image",
                String.valueOf(R.drawable.lng_eng));

        infoList.add(mapsummary);

        mapsummary = new HashMap<>();

        mapsummary.put("menu_id", "2");
        mapsummary.put("menu_name","Hindi");
        mapsummary.put("menu_image",
                String.valueOf(R.drawable.lng_hin));

        infoList.add(mapsummary);

        mapsummary = new HashMap<>();

        mapsummary.put("menu_id", "3");
        mapsummary.put("menu_name","Gujarati");
        mapsummary.put("menu_image",
                String.valueOf(R.drawable.lng_guj));

        infoList.add(mapsummary);

        mapsummary = new HashMap<>();

        mapsummary.put("menu_id", "4");
        mapsummary.put("menu_name","Marathi");
        mapsummary.put("menu_image",
                String.valueOf(R.drawable.lng_mar));

        infoList.add(mapsummary);

        String[] from = { "menu_name", "menu_image" };

        GridView gridView = new GridView(SuggestorActivity.this);

        // Two columns lay the four languages out as a 2 by 2 grid.
        gridView.setNumColumns(2);

        final SpecialAdapter settingadapter = new SpecialAdapter(
                getApplicationContext(), infoList, R.layout.menu_item, from,
                new int[] { R.id.calculatorName, R.id.list_image });

        gridView.setAdapter(settingadapter);
        AlertDialog.Builder builder = new AlertDialog.Builder(SuggestorActivity.this);
        builder.setView(gridView);

        // BACK only dismisses the picker; no activity is started.
        builder.setNegativeButton("BACK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        // Created before the item listener is attached so that the listener can dismiss this same
        // dialog.
        final AlertDialog dialog = builder.create();

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // Dismissed first, whatever the input, so an empty input simply closes the picker.
                dialog.dismiss();

                // Empty text starts nothing.
                if (!ageString.equals(""))
                    {

                    Intent intent = new Intent(getApplicationContext(), TabBarImagesActivity.class);

                    intent.putExtra("PLANSUGGESTOR", true);
                    intent.putExtra("SUGGESTORTYPE", suggestorType);

                    // The language number is the cell position plus one, matching the menu_id
                    // order: English 1, Hindi 2, Gujarati 3, Marathi 4.
                    intent.putExtra("LANG", position+1);

                    // Numeric criteria send KEY as an int, for example "35" becomes 35; Type and
                    // SPRP send the raw text. Integer.parseInt throws NumberFormatException for
                    // digit strings beyond the int range.
                    if(intFlag)
                        intent.putExtra("KEY", Integer.parseInt(ageString));
                    else
                        intent.putExtra("KEY", ageString);

                    startActivity(intent);

                }

            }
        });

        // The caller must show the returned dialog.
        return dialog;
    }
}
