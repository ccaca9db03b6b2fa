/*
 * Shows the about screen and, from its share button, sends a fixed block of payment and contact
 * text through the system share chooser.
 */
package sb.group.sbgyan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class aboutus extends Activity {
    Button btnShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
        btnShare = (Button) findViewById(R.id.btnShare);
        // Each click builds a new ACTION_SEND intent of type text/plain with the text as
        // EXTRA_TEXT, then wraps it in a chooser so the user picks the receiving app each time
        // instead of a saved default.
        btnShare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Create the text message with a string
                Intent sendIntent = new Intent();sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        "A 1 All In 1 LIC Combo Premium Calculator Cum Online Mobile Software.\n" +
                                  "Acme Traders Ltd\n"+
                                  "Payment By CASH OR NEFT\n" +
                                "Account Type :CURRENT\n" +
                               "Example Bank, Branch - Sampletown\n"+
                                "Account No. 0000000000000000\n"+
                                "IFSC Code XXXX0000000\n"+
                                "OR Pay Through/to PAYTM Mobile Number - 9000000000\n"+
                                "Send Your Cash RECEIPT Copy OR NEFT Transaction ID on Watsapp 09000000001\n"+
                                "And Send Your Confirmation On 09000000001");
                // Create intent to show the chooser dialog
                Intent shareIntent = Intent.createChooser(sendIntent, "Share With..");
                startActivity(shareIntent);
            }
        });
    }
}
