/*
 * Shows a fixed HTML guide to the download and registration steps above a two-step form, and opens
 * reg_choice when the user finishes. The first step, view1, asks whether the user is new or
 * already registered. Choosing already registered reveals a mobile number field and
 * sbstoreRadioGroup, and next1Button checks the number before swapping view1 for view2. All state
 * lives in the views themselves: the anonymous listeners share the final locals from onCreate and
 * decide visibility by reading the checked ids of both radio groups each time, rather than keeping
 * fields.
 */
package sb.group.sbgyan;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class RegistrationGuideActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_instruction1);

        // Must be looked up after setContentView, since findViewById searches the layout inflated
        // there; the same holds for every view below.
        TextView textView = (TextView) findViewById(R.id.textview);

        String text = getData();

        // Html.fromHtml turns the markup from getData into styled text, so the TextView shows bold
        // text and headings instead of raw tags.
        textView.setText(Html.fromHtml(text));

        // Final because the anonymous listeners below capture it; only the two radio-group
        // listeners change its visibility.
        final Button dialogSbStoreButton = (Button) findViewById(R.id.sbstoreButton);
        final Button next1Button = (Button) findViewById(R.id.next1Button);
        Button btnNextButton = (Button) findViewById(R.id.btnNext);

        Button engButton = (Button) findViewById(R.id.btnEng);

        Button hindiButton = (Button) findViewById(R.id.btnHindi);

        // Its checked id decides both the next1Button check and, together with sbstoreRadioGroup,
        // whether dialogSbStoreButton is shown.
        final RadioGroup userRadioGroup = (RadioGroup) findViewById(R.id.userRadioGroup);

        final RadioGroup sbstoreRadioGroup = (RadioGroup) findViewById(R.id.sbstoreRadioGroup);
        final RadioButton installedSbStoreRadio = (RadioButton) findViewById(R.id.installedSbStoreRadio);
        final RadioButton noSbstoreRadio = (RadioButton) findViewById(R.id.noSbstoreRadio);

        final RadioButton newUserRadio = (RadioButton) findViewById(R.id.newUserRadio);
        final RadioButton alreadyUserRadio = (RadioButton) findViewById(R.id.alreadyuserRadio);

        // Read only when next1Button is clicked, so no check runs while typing.
        final EditText mobilenoEditText = (EditText) findViewById(R.id.mobilenoEditText);

        final LinearLayout sbstoreLayout = (LinearLayout) findViewById(R.id.sbstorelayout);

        // Nothing in this class swaps view2 back to view1 once next1Button has moved on.
        final LinearLayout view1Layout = (LinearLayout) findViewById(R.id.view1);
        final LinearLayout view2Layout = (LinearLayout) findViewById(R.id.view2);

        // The screen opens on the user-type step in view1; next1Button moves on to view2.
        view1Layout.setVisibility(View.VISIBLE);
        view2Layout.setVisibility(View.GONE);

        // Hidden until the userRadioGroup listener sees alreadyuserRadio checked and shows it.
        sbstoreRadioGroup.setVisibility(View.GONE);

        engButton.setVisibility(View.VISIBLE);
        hindiButton.setVisibility(View.VISIBLE);

        next1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String mnum  = mobilenoEditText.getText().toString();
                // getCheckedRadioButtonId returns -1 when nothing is checked, which takes the else
                // branch below just as newUserRadio does.
                int userTypeId = userRadioGroup.getCheckedRadioButtonId();
                if(userTypeId==R.id.alreadyuserRadio)
                {
                    // Only a text of exactly 10 characters passes, and the characters themselves
                    // are not checked here: "98765" (5 characters) sets the error and stays on
                    // view1, while any 10-character entry moves on to view2.
                    if(!mnum.equals("")&&mnum.length()==10) {
                        view1Layout.setVisibility(View.GONE);
                        view2Layout.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        // setError marks the field with this message; view1 stays shown so the
                        // user can correct the number.
                        mobilenoEditText.setError("Enter Mobile No");
                    }

                }
                else
                {
                    // A new user, or one who picked nothing, reaches view2 without any mobile
                    // number.
                    view1Layout.setVisibility(View.GONE);
                    view2Layout.setVisibility(View.VISIBLE);
                }
            }
        });

        dialogSbStoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Ignores checkedId and reads both groups again, so the result depends on the pair:
        // alreadyuserRadio with noSbstoreRadio shows dialogSbStoreButton, while alreadyuserRadio
        // with installedSbStoreRadio, or any newUserRadio or unchecked case, hides it.
        sbstoreRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                int userTypeId = userRadioGroup.getCheckedRadioButtonId();
                // sbid is -1 until one of the two sbstore buttons has been checked.
                int sbid = sbstoreRadioGroup.getCheckedRadioButtonId();

                if((userTypeId==R.id.alreadyuserRadio) && (sbid==R.id.noSbstoreRadio))
                {
                    dialogSbStoreButton.setVisibility(View.VISIBLE);
                }
                else
                {
                    dialogSbStoreButton.setVisibility(View.GONE);
                }
            }
        });

        userRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // A checkedId of -1, which RadioGroup passes when its check is cleared, matches
                // neither branch and leaves the three views as they were.
                if (checkedId == R.id.alreadyuserRadio)
                {
                    sbstoreRadioGroup.setVisibility(View.VISIBLE);
                    mobilenoEditText.setVisibility(View.VISIBLE);
                    // Hidden first; the checks below may show it again from the stored sbstore
                    // choice.
                    dialogSbStoreButton.setVisibility(View.GONE);
                }
                else if (checkedId == R.id.newUserRadio)
                {
                    sbstoreRadioGroup.setVisibility(View.GONE);
                    mobilenoEditText.setVisibility(View.GONE);
                    // For a new user the button stays visible, since neither condition below
                    // matches when userTypeId is newUserRadio.
                    dialogSbStoreButton.setVisibility(View.VISIBLE);
                }
                // Reapplies an earlier sbstore choice when switching back to alreadyuserRadio:
                // with noSbstoreRadio still checked, the button hidden just above is shown again,
                // and with no sbstore choice yet (-1) it stays hidden.
                int userTypeId = userRadioGroup.getCheckedRadioButtonId();
                int sbid = sbstoreRadioGroup.getCheckedRadioButtonId();

                if((userTypeId==R.id.alreadyuserRadio) && (sbid==R.id.noSbstoreRadio))
                {
                    dialogSbStoreButton.setVisibility(View.VISIBLE);
                }
                else if((userTypeId==R.id.alreadyuserRadio) && (sbid==R.id.installedSbStoreRadio))
                {
                    dialogSbStoreButton.setVisibility(View.GONE);
                }

            }
        });

        btnNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens reg_choice without calling finish on this activity.
                startActivity(new Intent(RegistrationGuideActivity.this, reg_choice.class));

            }
        });
        engButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        hindiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }



    /**
     * Builds the guide as one fixed HTML string. "&#8595;" is a down-arrow entity placed between
     * the steps.
     */
    private String getData(){
        // Built from string literals only, so Java joins the whole concatenation into one constant
        // at compile time and each call just returns it. Each step is followed by a down-arrow
        // paragraph, so a step added between others needs the same pair to keep the layout.
        String mytext = "<!DOCTYPE html>\n" +
                "<html>\n" +
                "<style type=\"text/css\">\n" +
                "</style>\n" +
                "<body style=\"background-color:#003300;\">\n" +
                "<h1 style=\"font-size:150%;font-family:arial;background-color:#FFFF00;\"> <b> <center>SB GYAN</center> </b><font style=\"font-family:arial;color:#000000\"></font></h1>\n" +
                "<font style=\"font-family:arial;color:#FFFF00\">\n" +
                "\n" +
                "<center> \n" +

                "<b><h2><font color=\"white\">How To Download From Playstore </h2></font></b>\n" +
                "\n" +
                "Now <b>Download SB Gyan</b> from <b>Playstore.</b> <b>Search</b> as <b>\"sb group sb gyan\"</b> <p>\n" +
                "&#8595; <p>\n" +
                "Now you will get & Click on <b>SB Group SB Gyan</b><p>\n" +
                "&#8595; <p>\n" +
                "Click on <b>Install</b><p>\n" +
                "&#8595; <p>\n" +
                "<b>Accept Conditions</b><p>\n" +
                "&#8595; <p>\n" +
                "<b>Download</b> will <b>Start</b><p>\n" +
                "&#8595; <p>\n" +
                "Here, you have a <b>2 Options</b> <p>\n" +
                "&#8595; <p>\n" +
                "<b>Download & Install,</b> then you click on Open<p>\n" +
                "&#8595; <p>\n" +
                "Click <b>Two Time</b> on <b>New Update</b><p>\n" +
                "&#8595; <p>\n" +
                "Click on Last Option <b>SB Store Apk Download</b><p>\n" +
                "&#8595; <p>\n" +
                "At the top of <b>Mobile,</b> See <b>Download sign,</b> so Down side below screen & after downloading you will get 2 options <p>\n" +
                "&#8595; <p>\n" +
                "First, Install then click on Install & Click on Open<p>\n" +
                "&#8595; <p>\n" +
                "If you find Option as a <b>Settings,</b> then click on <b>Settings</b><p>\n" +
                "&#8595; <p>\n" +
                "Click on <b>Unknown Source</b><p>\n" +
                "&#8595; <p>\n" +
                "Click on <b>OK</b><p>\n" +
                "&#8595; <p>\n" +
                "Click <b>Mobile Back</b><p>\n" +
                "&#8595; <p>\n" +
                "Either you will get <b>Install Window</b> then click on <b>Install & Open</b> or <p>\n" +
                "&#8595; <p>\n" +
                "<b>Repeat</b> Click on<b> New Update</b><p>\n" +
                "&#8595; <p>\n" +
                "Click On <b>SB Store Apk Download</b><p>\n" +
                "&#8595; <p>\n" +
                "Click on <b>Install</b><p>\n" +
                "&#8595; <p>\n" +
                "Click on <b>Open</b>\n" +

                "<p>\n" +
                "<b><h2><font color=\"white\">How To Register </h2></font></b>\n" +
                "\n" +
                "Click on <b> User Registration </b> <p>\n" +
                "&#8595; <p>\n" +
                "<b>Accept Terms & Conditions </b><p>\n" +
                "&#8595; <p>\n" +
                "Enter Your - <p>\n" +
                "&#8595; <p>\n" +
                "<b>First Name </b><p>\n" +
                "&#8595; <p>\n" +
                "<b>Last Name </b><p>\n" +
                "&#8595; <p>\n" +
                "<b>Mobile No. </b><p>\n" +
                "&#8595; <p>\n" +
                "<b>E-mail ID </b><p>\n" +
                "&#8595; <p>\n" +
                "Click On <b>Submit </b><p>\n" +
                "&#8595; <p>\n" +
                "You will get <b> 3 options (Premium Calculator / Law Saral / Other) </b> - So select <p>\n" +
                "&#8595; <p>\n" +
                "<b>Other</b> <p>\n" +
                "&#8595; <p>\n" +
                "Click on <b>SB Gyan </b><p>\n" +
                "&#8595; <p>\n" +
                "Open <b>Registration Form </b><p>\n" +
                "&#8595; <p>\n" +
                "You will get <b>3 Options</b> here <p>\n" +
                "&#8595; <p>\n" +
                "<b>First,</b> For <b> SB Group A1 LIC Already Registered User,</b> Which means User has already in past software online register, So you get <b> All Data Automatically, </b>then you <b>Fill</b> your <b>Whatsapp No., Facebook ID </b>(ID or E-mail which registered on Facebook), <b>Date of Birth </b>(YYYY-MM-DD) & Click on <b>Submit </b>button <br>\n" +
                "OR <br>\n" +
                "<b>Second, </b>If you get as a input <b>RMS ID / Verification Key </b>that means he <b>Registered</b> by <b>Own</b> but his <b>Own Key Not Sell</b> by <b>Company</b> <br>\n" +
                "OR <br>\n" +
                "<b>Third, </b>If you found <b>Registration Form, </b>then you have <b>2 Options</b> <p>\n" +
                "&#8595; <p>\n" +
                "If he know & he <b>Change Handset / Mobile / Sim </b>that he is a <b>Already Paid User </b>or <b>Without Pay </b>only online registered user, then he Open <b>SB Gyan</b> & <b>Follow</b> the <b>SB Gyan Process</b> <br>\n" +
                "OR <br>\n" +
                "If he get <b>Registration Form</b> & <b>Put</b> his <b>Mobile No.</b> which <b>Registered</b> in <b>IC-LMS</b>  <p>\n" +
                "&#8595; <p>\n" +
                "Then he get automatically his data in form most filled, then other all pending field (accept website), in <b>Sender ID</b> you put <b>(Your Name / Your Firm Name / Your Pet Name / Agency Handle Name), Whatsapp No., Facebook ID </b>(ID or E-mail which registered on Facebook), <b>Date of Birth </b> (YYYY-MM-DD), Select <b>Full</b> & Click on <b>Submit </b>button </center>\n" +
                "\n" +
                "</body>\n" +
                "</html>\n";
        return mytext;
    }



}
