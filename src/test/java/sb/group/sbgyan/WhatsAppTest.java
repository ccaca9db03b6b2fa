/*
 * Tests WhatsAppActivity, whose country-name and country-code spinners stay in step by index, so
 * choosing a country in either one, or typing it in the autocomplete field, moves both. Send
 * builds a wa.me ACTION_VIEW link from the chosen code, the number and the message, aimed at
 * com.whatsapp, or com.whatsapp.w4b when the business box is ticked. The number field shows errors
 * as its text changes; with no active network, Send shows a dialog and starts nothing. JUnit
 * builds a new instance for each test, so each one gets a fresh activity.
 */
package sb.group.sbgyan;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WhatsAppTest {
    static {
        // Robolectric's spinner calls the listener on every setSelection; the two synced spinners
        // of this screen need Android's own, which calls it only when the selection changes
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final WhatsAppActivity activity = Robolectric.buildActivity(WhatsAppActivity.class).setup().get();
    private final Spinner names = (Spinner) activity.findViewById(R.id.sp_countryName);
    private final Spinner codes = (Spinner) activity.findViewById(R.id.sp_country);
    private final EditText number = (EditText) activity.findViewById(R.id.etxtWhatsApp);

    private Intent send() {
        activity.findViewById(R.id.btn_send_whatsapp).performClick();
        // Work the click posts runs before the started intent is read; a click that starts nothing
        // gives null.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void sendOpensTheWaMeLinkForTheChosenCountryInTheChosenApp() {
        // 246 countries, India selected by default at index 101; typing Japan moves the code list
        // to index 109.
        assertEquals(246, codes.getCount());
        assertEquals("India", names.getSelectedItem());
        assertEquals(101, codes.getSelectedItemPosition());
        ((TextView) activity.findViewById(R.id.autocomplete_txt)).setText("Japan");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(109, codes.getSelectedItemPosition());
        // Picking index 229 in the names list moves the codes list to the same index, whose code
        // the sent link shows as +1.
        names.setSelection(229);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(229, codes.getSelectedItemPosition());
        number.setText("2025550143");
        ((EditText) activity.findViewById(R.id.etxtWhatsAppMessage)).setText("Plans & premiums");
        Intent chat = send();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("com.whatsapp", chat.getPackage());
        assertTrue(chat.getDataString().startsWith("https://wa.me/"));
        // "Plans & premiums" is expected as three %20 in a row, so the ampersand reaches the link
        // as a space.
        assertTrue(chat.getDataString().endsWith("+12025550143?text=Plans%20%20%20premiums"));
        ((CheckBox) activity.findViewById(R.id.business_check)).performClick();
        assertEquals("com.whatsapp.w4b", send().getPackage());
    }

    @Test
    public void numberChecksAndNoNetworkSendNothing() {
        assertNull(send());
        assertEquals("Please Enter Mobile No.", number.getError());
        // The error changes as soon as the text changes, with no Send pressed; five digits count
        // as not valid.
        number.setText("98765");
        assertEquals("Please Enter Valid Mobile No.", number.getError());
        number.setText("9876543210");
        // With no active network, the number passes its checks but Send starts nothing and shows
        // the message in a dialog.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertNull(send());
        assertEquals("Please Connect to Internet!",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.result_txt)).getText().toString());
    }
}
