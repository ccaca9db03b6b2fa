/*
 * Walks the user through a licence agreement one page at a time before the app can go on. onCreate
 * shows the opening agreement text with the installed version name. Each Next press then shows the
 * data disclaimer and each numbered term in order, and after the last term the Accept and Reject
 * boxes replace the Next button. Ticking Accept opens LanguageSelection, unticking it shows a
 * reminder dialog, and ticking Reject ends the process. The back key starts the start screen
 * instead of leaving.
 */
package sb.group.sbgyan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

public class TermsCondition extends Activity {
    Button btnNext;
    TextView lblTermsCondition, lblTermsCondition1;
    String agreement = "";
    /**
     * Rebuilt on every click that leaves Accept unticked; setCancelable(false) means the dialog
     * closes only through its Close button.
     */
    AlertDialog.Builder builder;
    CheckBox chkAccept;
    CheckBox chkReject;
    TextView lblCondition;

    /**
     * Shown on the first Next press, before any entry of terms.
     */
    String a1dataterms = "1. A1 Data Disclaimer : \n\nIn order to connect you with your Agent/Client already using SB GYAN, a one-time access to your Client/Contact list with Policy Details through your LIC Portal ID in A1 Data on this phone will be necessary and this data also backup store on our Cloud Server.\n\nSB GYAN will not share/distribute/sell this data list with anyone. We ask permission to access your Client/Contact list so that you will know who amongst your Portal Id is also using this app with Store Cookies on your local browser which is not harmful."
            + "\n\nThis is important because we allow users to collect their A1 portal data which is part of Application.";
    /**
     * Shown in array order after the disclaimer. The array length decides how many Next presses it
     * takes before the Accept and Reject boxes appear, so adding or removing an entry changes that
     * count with no other edit.
     */
    String[] terms = {
            "2. License Terms : Following the acceptance of this  EULA ,"
                    + "You may install and use Single One (1) Copy of the PROGRAM per Handset for your personal ,individual use only .This License is not Assignable.",
            "3. Ownership Terms : All titles and copyrights in and to the PROGRAM including without limitation, any images, text, midlet"
                    + " and database incorporated into this A-1 SB GYAN Software Application, the compiling media and printed material and any copies of the PROGRAM are ownership by Example Trading Company."
                    + "This PROGRAM is protected by the copyright laws. You may not rent ,lease or land the Program agree that you will not reverse engineer,"
                    + "decompile,or disassemble the PROGRAM for any purpose ,whatever use. The PROGRAM is subject to License management and digital rights management devices, "
                    + "incorporated by us or our licensors,and you agree that your personal use of the PROGRAM is subject to your compliance with such devices.",
            "4. Operation Of The PROGRAM: You assume full responsibility for the selection and use of the PROGRAM to achieve your intended results and also for the verification of all results.",
            "5. This A-1 SB GYAN Software Is Provided As Is Example Trading Company And Its Suppliers Do Not & Can Not Warranty"
                    + " The Performance Or Result You May Obtain By Using The A-1 SB GYAN Software.",
            "6. Disclaimers : The calculated premium is based on the data entered by you. It gives the basic premium and not include any extra"
                    + " premium and/or service tax which might be added based on underwriting rules / regulations followed by LIC",
            "7. Miscellaneous : This Agreement constitutes the entire understanding of the parties with respect to the Subject matter of"
                    + " this Agreement & merges all prior communications,representation and agreements. The underlying software will work "
                    + "on compliance devices you choose. No refunds on the purchase of this A-1 SB GYAN Software shall be entertained in any case. "
                    + "This EULA shall be constructed under the Laws of the Palsana Juridiction,Gujarat State,India.",
            "8. The Online Mobile and Online Features (Which is Dependable Service) is Provided Free With Our A1 SB GYAN, So If any Circumstances it stop Working or Close then No Any Refund Amount",

    };
    /**
     * The step counter. onCreate sets it back, so each opening of the screen starts at the
     * disclaimer.
     */
    static int pos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_condition);
        pos = 0;
        lblTermsCondition = (TextView) findViewById(R.id.lblTermscondition);
        lblTermsCondition1 = (TextView) findViewById(R.id.lblTermscondition1);

        lblCondition = (TextView) findViewById(R.id.lblCondition1);
        btnNext = (Button) findViewById(R.id.btnNext);
        PackageManager manager = this.getPackageManager();
        PackageInfo info = null;
        try {
            // Only versionName is used from the result, and it is placed inside the agreement text
            // below; flag 0 asks for no extra package details.
            info = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        agreement = "Do you want to install A-1 SB GYAN Application?\n" + "Allow this application to :" + "\n\nYour Messages"
                + "\nReceive SMS" + "\nRead/Retrieve & Write Portal Data"+ "\nRead/Retrieve Your Email ID" + "\nServices that cost you money for Send SMS Messages."
                + "\n\nEnd User License Agreement : (Here after EULA):"
                + "License Agreement With Limited Warranty & Disclaimers Important Read Carefully.\n\nThis EULA is a legal contract between you [either an individual "
                + "or a single business entity(firm)] and Example Trading Company, Surat, for A-1 SB GYAN Version "
                + info.versionName
                + ",which includes mobile software and ,as applicable, is associated "
                + "media, printed materials, and online or electronics documentation ( the Program)," +
                "By Installing ,Copying OR Otherwise Using The Program ,You Agree to be Bound by the Terms & Conditions Of This EULA,Including The "
                + "Warranty Disclaimers,Limitations Of Liability and Termination Provision Listed Below,If You Don't Agree To the EULA ,Do Not Install"
                + " OR Use Of this Program & Exit Now OR Agree EULA With 1 Year Validity From Date Of Installing.\n\n" + "SERIAL NO. OF EULA:\n\n";
        // lblCondition is the single label reused for the agreement, the disclaimer and each term,
        // so every step replaces its text.
        lblCondition.setText(agreement);

        chkAccept = (CheckBox) findViewById(R.id.chkAccept);
        chkAccept.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // isChecked reports the state after this click has toggled it, so the branch
                // follows whether the user has just ticked or just unticked the box.
                if (((CheckBox) v).isChecked()) {
                    Intent intent=new Intent(TermsCondition.this,LanguageSelection.class);
                    // INSTGUIDE is passed as true, and this screen is not finished, so it stays on
                    // the back stack under LanguageSelection.
                    intent.putExtra("INSTGUIDE", true);
                    startActivity(intent);

                } else {
                    builder = new AlertDialog.Builder(TermsCondition.this);
                    builder.setMessage("Accept the terms and condition for registration").setCancelable(false)
                            .setPositiveButton("Close", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            }
        });
        chkReject = (CheckBox) findViewById(R.id.chkReject);
        chkReject.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (((CheckBox) v).isChecked()) {
                    // finish closes this screen, and System.exit(0) then ends the whole process.
                    finish();
                    System.exit(0);
                }
            }
        });
    }

    public void btnNextClick(View v) {
        // The data disclaimer is shown first, then the numbered terms one by one
        if (pos == 0) {
            lblCondition.setText(a1dataterms);

            pos++;
        } else {
            // pos - 1 maps pos 1 to terms[0], because pos 0 was spent on the disclaimer. With the
            // seven terms, presses 2 to 8 show terms[0] to terms[6], and the eighth press leaves
            // pos at 8, equal to terms.length + 1.
            lblCondition.setText(terms[pos - 1]);
            pos++;
            if (pos == terms.length + 1) {
                // The Accept and Reject boxes appear only once every term has been shown, and the
                // Next button goes away at the same time.
                chkAccept.setVisibility(View.VISIBLE);
                chkReject.setVisibility(View.VISIBLE);
                btnNext.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns true for every key, so no key press reaches the default handling. Back therefore
     * does not close this screen but starts SbGroupStartActivity on top of it.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(this, SbGroupStartActivity.class));
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

}
