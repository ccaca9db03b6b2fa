/*
 * Lets the user pick a country, type a mobile number and a message, then opens a wa.me link in the
 * regular or business WhatsApp app. onCreate loads country rows from a text asset through
 * readFile, which also fills the parallel Names and Codes lists. Those lists feed two spinners and
 * an autocomplete box, whose selections are kept on the same index. A send click is checked for
 * connectivity in onClick, then sendMessage packs the fields into a WhatsApp holder and
 * SendWhatsAppMessage builds and launches the view intent. The static MobileNo, waFlag and
 * wabFlag, when set before the activity is created, prefill the number and the app choice.
 */
package sb.group.sbgyan;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class WhatsAppActivity extends AppCompatActivity {
    EditText mobileNo, message, serchcountry;
    CheckBox cb_business, cb_normal;
    Spinner spi_code, spi_country;
    ListView lst_country;
    AutoCompleteTextView autocomplete_txt;
    /**
     * Holds one entry per line of the country asset; Names and Codes hold that entry's name and
     * International_dialing value at the same index, so a spinner position can be looked up in any
     * of the three lists.
     */
    List<CountryDetails> Country;
    List<String> Names, Codes;
    CountryNameAdapter country_adapter_lst;

    /**
     * Read only in onCreate: when non-empty, its first three characters are taken as the dialing
     * code and the rest as the number; waFlag picks the regular app and, only if waFlag is false,
     * wabFlag picks the business app.
     */
    public static String MobileNo = "";
    public static boolean waFlag, wabFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whats_app);
        mobileNo = findViewById(R.id.etxtWhatsApp);
        message = findViewById(R.id.etxtWhatsAppMessage);
        cb_business = findViewById(R.id.business_check);
        cb_normal = findViewById(R.id.normal_check);
        spi_code = findViewById(R.id.sp_country);
        spi_country = findViewById(R.id.sp_countryName);
        autocomplete_txt = findViewById(R.id.autocomplete_txt);
        // readFile must run before the adapters below because it also creates and fills Names and
        // Codes, which the name spinner and autocomplete adapters take.
        Country = readFile(this);
        // Checking the normal box before any listener is attached gives the pair its one-checked
        // starting state without running the toggle logic.
        cb_normal.setChecked(true);
        country_adapter_lst = new CountryNameAdapter(this, Names);
        spi_country.setAdapter(country_adapter_lst);
        spi_country.setBackgroundColor(getResources().getColor(R.color.customPink));
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, Names);
        autocomplete_txt.setAdapter(adapter);
        autocomplete_txt.setTextColor(getResources().getColor(R.color.customPink));

        autocomplete_txt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    String selectedStr = autocomplete_txt.getText().toString();

                    // Since s is the whole current text, this fires only when the typed text
                    // exactly equals a country name; both spinners then jump to that name's index,
                    // partial text changes nothing, and any exception is swallowed so typing never
                    // crashes.
                    if (Names.contains(selectedStr) && returnFiteredArray(Names, s.toString()).contains(selectedStr)) {
                        spi_country.setSelection(Names.indexOf(selectedStr));
                        spi_code.setSelection(Names.indexOf(selectedStr));
                    }
                } catch (Exception E) {
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        CountryAdapter country_adapter = new CountryAdapter(this, Country);
        spi_code.setAdapter(country_adapter);
        spi_code.setBackgroundColor(getResources().getColor(R.color.customPink));
        // Both spinners start on the same index, which works because the two adapters list
        // countries in the same order.
        spi_country.setSelection(101);
        spi_code.setSelection(101);

        mobileNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // A non-empty entry shorter than ten characters gets an error mark, e.g. 9
                    // characters are flagged while 0, 10 or more set no error here.
                    if ((s.length() > 0) && s.length() < 10) {
                        mobileNo.setError("Please Enter Valid Mobile No.");
                    }
                } catch (Exception E) {
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        spi_country.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed, so the spinner still handles it and
                // opens its list.
                return false;
            }
        });
        // Keep the country name and dialing code spinners in sync
        spi_country.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Moving the code spinner calls its own listener, which sets this spinner to the
                // position it already holds; CompoundButton-style no-op selections fire nothing
                // more, so the pair settles after one round.
                spi_code.setSelection(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spi_code.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spi_country.setSelection(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        cb_business.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Together with the normal box's listener this keeps exactly one box checked:
                // checking business unchecks normal, whose listener sees it unchecked and sets
                // business checked, which is already checked so no further event fires; unchecking
                // business re-checks normal.
                if (cb_business.isChecked()) {
                    cb_normal.setChecked(false);
                } else {
                    cb_normal.setChecked(true);
                }
            }
        });
        cb_normal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb_normal.isChecked()) {
                    cb_business.setChecked(false);
                } else {
                    cb_business.setChecked(true);
                }
            }
        });
        // Prefill runs only when a number was passed in, and waFlag takes precedence when both
        // flags are set.
        if (!MobileNo.equals("")) {
            if (waFlag) {
                cb_normal.setChecked(true);
                cb_business.setChecked(false);
                // The first three characters become the dialing code, e.g. MobileNo
                // "+447000000000" gives CC "+44" and the number field "7000000000"; the code
                // spinner then moves to CC's index in Codes, and its listener moves the country
                // spinner too.
                String CC = MobileNo.substring(0, 3);
                String Mobile = MobileNo.replace(CC, "");
                mobileNo.setText(Mobile);
                int index = Codes.indexOf(CC);
                spi_code.setSelection(index);
            } else if (wabFlag) {
                cb_normal.setChecked(false);
                cb_business.setChecked(true);
                String CC = MobileNo.substring(0, 3);
                String Mobile = MobileNo.replace(CC, "");
                mobileNo.setText(Mobile);
                int index = Codes.indexOf(CC);
                spi_code.setSelection(index);
            }
        }
    }

    /**
     * Returns, in input order, every element that contains searchText as a case-sensitive
     * substring; an empty searchText matches every element and an empty input list gives an empty
     * result.
     */
    public static List<String> returnFiteredArray(List<String> array, String searchText) {

        List<String> filteredProductsArray = new ArrayList<>();

        for (String product : array) {

            if (product.contains(searchText)) {
                filteredProductsArray.add(product);
            }

        }

        return filteredProductsArray;
    }

    /**
     * Parses the CountryDetails.txt asset into one CountryDetails per line and rebuilds Names and
     * Codes alongside it, so the three lists stay index-aligned on every call.
     */
    public List<CountryDetails> readFile(Context context) {
        List<CountryDetails> country = new ArrayList<>();
        CountryDetails countryDetails;
        Names = new ArrayList<>();
        Codes = new ArrayList<>();
        try {
            InputStream inputStream = context.getAssets().open("CountryDetails.txt");
            // The whole asset is read into one buffer sized by available() and decoded with the
            // default charset before being split into lines.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            String text = new String(buffer);
            String[] Content = text.split("\n");
            for (int i = 0; i < Content.length; i++) {
                // Each line must hold at least eight ":-"-separated fields, in the order
                // Country_name, Country_code, International_dialing, Country_ENTITY,
                // Country_currency, Alphabetic_Code, Numeric_Code, Minor_unit; a shorter line
                // throws ArrayIndexOutOfBoundsException, which the IOException handler does not
                // catch.
                String[] data = Content[i].split(":-");
                countryDetails = new CountryDetails();
                // Line i takes its flag from Country_Image[i], so the asset's lines and that array
                // must list countries in the same order, and the asset may hold no more lines than
                // the array has entries.
                countryDetails.CountryImage = getResources().getDrawable(Country_Image[i]);
                countryDetails.Country_name = data[0];
                countryDetails.Country_code = data[1];
                countryDetails.International_dialing = data[2];
                countryDetails.Country_ENTITY = data[3];
                countryDetails.Country_currency = data[4];
                countryDetails.Alphabetic_Code = data[5];
                countryDetails.Numeric_Code = data[6];
                countryDetails.Minor_unit = data[7];
                country.add(countryDetails);
                Names.add(data[0]);
                // Codes gets the International_dialing column, which is the list the prefill in
                // onCreate searches for the three-character prefix.
                Codes.add(data[2]);
            }
        } catch (IOException e) {
            // All I/O happens before any line is parsed, so on an IOException the returned list is
            // empty and the spinners show nothing.
            e.printStackTrace();
        }
        return country;
    }

    /**
     * Flag drawables in asset-line order; readFile pairs entry i with line i, so adding or
     * removing a country means changing the asset and this array in step.
     */
    int[] Country_Image = {
            R.drawable.flag_afghanistan, R.drawable.flag_albania, R.drawable.flag_algeria, R.drawable.flag_american_samoa, R.drawable.flag_andorra,
            R.drawable.flag_angola, R.drawable.flag_anguilla, R.drawable.flag_antarctica, R.drawable.flag_antigua_and_barbuda, R.drawable.flag_argentina,
            R.drawable.flag_armenia, R.drawable.flag_aruba, R.drawable.flag_australia, R.drawable.flag_austria, R.drawable.flag_soviet_union,R.drawable.flag_bahamas,
            R.drawable.flag_bahrain, R.drawable.flag_bangladesh, R.drawable.flag_barbados, R.drawable.flag_belarus, R.drawable.flag_belgium, R.drawable.flag_belize,
            R.drawable.flag_benin, R.drawable.flag_bermuda, R.drawable.flag_bhutan, R.drawable.flag_bolivia, R.drawable.flag_bosnia,R.drawable.flag_botswana,
            R.drawable.flag_bouvet, R.drawable.flag_brazil, R.drawable.flag_british_indian_ocean_teritory, R.drawable.flag_brunei,R.drawable.flag_bulgaria,
            R.drawable.flag_burkina_faso, R.drawable.flag_burundi, R.drawable.flag_cambodia, R.drawable.flag_cameroon, R.drawable.flag_canada,
            R.drawable.flag_cape_verde, R.drawable.flag_cayman_islands, R.drawable.flag_central_african_republic, R.drawable.flag_chad, R.drawable.flag_chile,
            R.drawable.flag_china, R.drawable.flag_christmas_island, R.drawable.flag_cocos, R.drawable.flag_colombia, R.drawable.flag_comoros,
            R.drawable.flag_democratic_republic_of_the_congo,R.drawable.flag_republic_of_the_congo, R.drawable.flag_cook_islands,R.drawable.flag_costa_rica,
            R.drawable.flag_cote_divoire, R.drawable.flag_croatia, R.drawable.flag_cuba, R.drawable.flag_cyprus,R.drawable.flag_czech_republic,
            R.drawable.flag_czechoslavakia, R.drawable.flag_denmark, R.drawable.flag_djibouti ,R.drawable.flag_dominica ,R.drawable.flag_dominican_republic,
            R.drawable.flag_timor_leste, R.drawable.flag_ecuador, R.drawable.flag_egypt, R.drawable.flag_el_salvador, R.drawable.flag_equatorial_guinea,
            R.drawable.flag_eritrea, R.drawable.flag_estonia, R.drawable.flag_ethiopia, R.drawable.flag_falkland_islands, R.drawable.flag_faroe_islands,
            R.drawable.flag_fiji, R.drawable.flag_finland, R.drawable.flag_france, R.drawable.flag_french_guiana, R.drawable.flag_french_polynesia,
            R.drawable.flag_french_southern_territories, R.drawable.flag_gabon , R.drawable.flag_gambia, R.drawable.flag_georgia, R.drawable.flag_germany,
            R.drawable.flag_ghana, R.drawable.flag_gibraltar, R.drawable.flag_united_kingdom, R.drawable.flag_greece, R.drawable.flag_greenland, R.drawable.flag_grenada,
            R.drawable.flag_guadeloupe, R.drawable.flag_guam, R.drawable.flag_guatemala, R.drawable.flag_guinea, R.drawable.flag_guinea_bissau, R.drawable.flag_guyana,
            R.drawable.flag_haiti, R.drawable.flag_heard_mcdonald_island, R.drawable.flag_vatican_city , R.drawable.flag_honduras, R.drawable.flag_hong_kong,
            R.drawable.flag_hungary, R.drawable.flag_iceland, R.drawable.flag_india, R.drawable.flag_indonesia, R.drawable.flag_iran, R.drawable.flag_iraq,
            R.drawable.flag_ireland, R.drawable.flag_israel, R.drawable.flag_italy, R.drawable.flag_jamaica, R.drawable.flag_japan, R.drawable.flag_jordan,
            R.drawable.flag_kazakhstan, R.drawable.flag_kenya, R.drawable.flag_kiribati, R.drawable.flag_north_korea, R.drawable.flag_south_korea,
            R.drawable.flag_kuwait, R.drawable.flag_kyrgyzstan, R.drawable.flag_laos, R.drawable.flag_latvia, R.drawable.flag_lebanon, R.drawable.flag_lesotho,
            R.drawable.flag_liberia, R.drawable.flag_libya, R.drawable.flag_liechtenstein, R.drawable.flag_lithuania, R.drawable.flag_luxembourg,
            R.drawable.flag_macao, R.drawable.flag_macedonia, R.drawable.flag_madagascar, R.drawable.flag_malawi, R.drawable.flag_malaysia, R.drawable.flag_maldives,
            R.drawable.flag_mali, R.drawable.flag_malta,R.drawable.flag_marshall_islands, R.drawable.flag_martinique, R.drawable.flag_mauritania, R.drawable.flag_mauritius,
            R.drawable.flag_mayotte, R.drawable.flag_mexico, R.drawable.flag_micronesia, R.drawable.flag_moldova, R.drawable.flag_monaco, R.drawable.flag_mongolia,
            R.drawable.flag_montserrat, R.drawable.flag_morocco,R.drawable.flag_mozambique, R.drawable.flag_myanmar, R.drawable.flag_namibia, R.drawable.flag_nauru,
            R.drawable.flag_nepal, R.drawable.flag_netherlands, R.drawable.flag_netherlands_antilles, R.drawable.flag_new_caledonia, R.drawable.flag_new_zealand,
            R.drawable.flag_nicaragua, R.drawable.flag_niger, R.drawable.flag_nigeria, R.drawable.flag_niue, R.drawable.flag_norfolk_island,
            R.drawable.flag_mariana_islands, R.drawable.flag_norway, R.drawable.flag_oman, R.drawable.flag_pakistan, R.drawable.flag_palau,
            R.drawable.flag_palestine, R.drawable.flag_panama, R.drawable.flag_papua_new_guinea, R.drawable.flag_paraguay, R.drawable.flag_peru,
            R.drawable.flag_philippines, R.drawable.flag_pitcairn_islands, R.drawable.flag_poland, R.drawable.flag_portugal, R.drawable.flag_puerto_rico,
            R.drawable.flag_qatar, R.drawable.flag_bourbon_island, R.drawable.flag_romania, R.drawable.flag_russia, R.drawable.flag_russian_federation,
            R.drawable.flag_rwanda, R.drawable.flag_saint_helena, R.drawable.flag_saint_kitts_and_nevis, R.drawable.flag_saint_lucia, R.drawable.flag_saint_pierre,
            R.drawable.flag_saint_vicent_and_the_grenadines, R.drawable.flag_samoa, R.drawable.flag_san_marino, R.drawable.flag_sao_tome_and_principe,
            R.drawable.flag_saudi_arabia, R.drawable.flag_serbia, R.drawable.flag_senegal, R.drawable.flag_seychelles, R.drawable.flag_sierra_leone,
            R.drawable.flag_singapore, R.drawable.flag_slovakia, R.drawable.flag_slovenia, R.drawable.flag_soloman_islands, R.drawable.flag_somalia,
            R.drawable.flag_south_africa, R.drawable.flag_south_georgia, R.drawable.flag_spain, R.drawable.flag_sri_lanka, R.drawable.flag_sudan,
            R.drawable.flag_suriname, R.drawable.flag_svalbard_island, R.drawable.flag_swaziland, R.drawable.flag_sweden, R.drawable.flag_switzerland,
            R.drawable.flag_syria, R.drawable.flag_taiwan, R.drawable.flag_tajikistan, R.drawable.flag_tanzania, R.drawable.flag_thailand, R.drawable.flag_togo,
            R.drawable.flag_tokelau, R.drawable.flag_tonga, R.drawable.flag_trinidad_and_tobago, R.drawable.flag_tromelin_island, R.drawable.flag_tunisia,
            R.drawable.flag_turkey, R.drawable.flag_turkmenistan, R.drawable.flag_turks_and_caicos_islands, R.drawable.flag_tuvalu, R.drawable.flag_uganda,
            R.drawable.flag_ukraine, R.drawable.flag_united_arab, R.drawable.flag_united_kingdom, R.drawable.flag_united_states_of_america,
            R.drawable.flag_us_minor_outlying_island, R.drawable.flag_uruguay, R.drawable.flag_uzbekistan, R.drawable.flag_vanuatu,
            R.drawable.flag_vatican_city, R.drawable.flag_venezuela, R.drawable.flag_vietnam, R.drawable.flag_british_virgin_islands,
            R.drawable.flag_us_virgin_islands, R.drawable.flag_wallis_and_futuna, R.drawable.flag_western_sahara,
            R.drawable.flag_yemen, R.drawable.flag_yugoslavia, R.drawable.flag_democratic_republic_of_the_congo, R.drawable.flag_zambia,R.drawable.flag_zimbabwe};

    /**
     * Refuses an empty number with an error mark; otherwise takes the dialing code, the typed
     * number and message, and the business box state, and hands them to SendWhatsAppMessage.
     */
    public void sendMessage() {
        WhatsApp WA = new WhatsApp();
        if (mobileNo.getText().toString().equals("")) {
            mobileNo.setError("Please Enter Mobile No.");
            return;
        } else {
            // Country and the code spinner share indexes because the spinner's adapter was built
            // from this same list.
            WA.CountryCode = Country.get(spi_code.getSelectedItemPosition()).International_dialing;
            WA.MobileNumber = mobileNo.getText().toString();
            WA.Message = this.message.getText().toString();
            // "&" is replaced with a space; SendWhatsAppMessage URL-encodes the text into the link.
            WA.Message = WA.Message.replace("&", " ");
            if (cb_business.isChecked()) {
                WA.WABusiness = true;
            } else {
                WA.WABusiness = false;
            }
            SendWhatsAppMessage(WA);
        }
    }

    /**
     * Plain holder for one outgoing message; WABusiness selects which app package the intent is
     * sent to.
     */
    static class WhatsApp {
        String CountryCode = "";
        String MobileNumber = "";
        String Message = "";
        boolean WABusiness = false;
    }

    /**
     * Opens the link only in the package chosen by WABusiness; because setPackage restricts the
     * intent to that one app, a missing app raises ActivityNotFoundException and a toast is shown
     * instead of a chooser.
     */
    public void SendWhatsAppMessage(WhatsApp WA) {
        // The three %s placeholders are filled in order with the dialing code, the mobile number
        // and the URL-encoded message text.
        String Message = "https://wa.me/=%s%s?text=%s";
        try {
            Message = String.format(Message, WA.CountryCode, WA.MobileNumber, Uri.encode(WA.Message));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setPackage(WA.WABusiness ? "com.whatsapp.w4b" : "com.whatsapp");
            intent.setData(Uri.parse(Message));
            startActivityForResult(intent, 3131);

        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(this, "You don't have WhatsApp Installed on your phone.", Toast.LENGTH_LONG).show();
            anfe.printStackTrace();
        }
    }

    /**
     * Static helper that opens a share chooser limited to the regular app, with a fixed contact
     * URI and fixed text; getPackageInfo throws NameNotFoundException when that package is not
     * installed, which skips the chooser and only prints the stack trace.
     */
    public static void SendWhatsAppDirect(Activity activity) {
        try {
            Intent i = new Intent(Intent.ACTION_SEND, Uri.parse("content://com.android.contacts/data/+919000000000"));
            i.setType("text/plain");
            activity.getApplicationContext().getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            i.setPackage("com.whatsapp");
            i.putExtra(Intent.EXTRA_TEXT, "This is  a Test Msg.");
            // setFlags replaces any flags already set on the intent.
            i.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(i, "Share with"));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void onClick(View view) {
        // Only the send button is handled: with no active network a "connect" dialog is shown,
        // with a network that is not connected a "check your connection" dialog, and only a
        // connected network reaches sendMessage.
        switch (view.getId()) {
            case R.id.btn_send_whatsapp:

                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null) {
                    if (networkInfo.isConnected()) {
                        sendMessage();
                    } else {
                        // Both offline dialogs inflate blank_layout and write their message into
                        // its result_txt view before building and showing the alert.
                        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View dialogView = inflater.inflate(R.layout.blank_layout, null);
                        TextView title = dialogView.findViewById(R.id.result_txt);
                        title.setText("Please Check Your Internet Connection!");

                        android.app.AlertDialog.Builder popUpDialog = new android.app.AlertDialog.Builder(WhatsAppActivity.this);
                        popUpDialog.setView(dialogView);

                        android.app.AlertDialog myPopUpDialog = popUpDialog.create();
                        myPopUpDialog.show();
                    }
                } else {
                    LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View dialogView = inflater.inflate(R.layout.blank_layout, null);
                    TextView title = dialogView.findViewById(R.id.result_txt);
                    title.setText("Please Connect to Internet!");
                    android.app.AlertDialog.Builder popUpDialog = new android.app.AlertDialog.Builder(WhatsAppActivity.this);
                    popUpDialog.setView(dialogView);

                    android.app.AlertDialog myPopUpDialog = popUpDialog.create();
                    myPopUpDialog.show();
                }
                break;
        }
    }

    /**
     * One parsed asset line; readFile fills the string fields from columns 0 to 7, and
     * International_dialing, though declared last, comes from column 2.
     */
    static class CountryDetails {
        Drawable CountryImage = null;
        String Country_name = "";
        String Country_code;
        String Country_ENTITY;
        String Country_currency;
        String Alphabetic_Code;
        String Numeric_Code;
        String Minor_unit;
        String International_dialing;
    }

}
