/*
 * Shows the installation guide screen with three buttons. The download and update buttons check
 * connectivity through a ConnectionDetect made once in onCreate and show its alert when offline.
 * The registration button opens LanguageSelection with the INSTGUIDE1 extra set to true.
 */
package sb.group.sbgyan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class installationguide extends Activity{
    Button btndownloadinstall,btnregistrationprocess,btnupdateprocess;
    ConnectionDetect cd;
    Intent i;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_installationguide);
        // Built with the application context once and shared by both connectivity-checking
        // buttons.
        cd = new ConnectionDetect(getApplicationContext());
        btndownloadinstall=(Button) findViewById(R.id.btndownloadinstall);
        btnregistrationprocess=(Button) findViewById(R.id.btnregistrationprocess);
        btnupdateprocess=(Button) findViewById(R.id.btnupdateprocess);
        btndownloadinstall.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Connectivity is rechecked on every click, so the alert reflects the network at
                // the moment of tapping.
                if (!cd.isConnectingToInternet()) {
                    // Internet Connection is not present
                    cd.showAlertDialog(installationguide.this, "Internet Connection",
                            "Please Check Internet Connection", false);
                }

            }
        });

        btnregistrationprocess.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The i field is reused for each launch; the boolean extra INSTGUIDE1 is set to
                // true so LanguageSelection can read it from its starting intent.
                i = new Intent(installationguide.this,LanguageSelection.class);
                i.putExtra("INSTGUIDE1",true);
                startActivity(i);
            }
        });
        btnupdateprocess.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (!cd.isConnectingToInternet()) {
                    // Internet Connection is not present
                    cd.showAlertDialog(installationguide.this, "Internet Connection",
                            "Please Check Internet Connection", false);
                }
            }
        });
    }
}
