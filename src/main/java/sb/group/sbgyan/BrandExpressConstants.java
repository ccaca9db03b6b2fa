/*
 * Holds the app's shared constants and static helpers: numeric month and media codes, server
 * folder URLs, device lookups (network and phone type names, a device identifier, screen width, an
 * account email), an age calculation, a colored toast, a licence expiry dialog, and two HTML help
 * pages in English and Hindi. Each helper stands alone; none calls another in this class, and they
 * keep no state between calls. The only mutable state is the two public static ints, which any
 * caller can read or overwrite and none of these methods touches. getDeviceWidth needs an Activity
 * as its context.
 */
package sb.group.sbgyan;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Date;
import java.util.regex.Pattern;

public class BrandExpressConstants {

    /**
     * Codes 1 to 12 line up with calendar month numbers, with 0 for anything else, and AUDIO and
     * VIDEO continue at 13 and 14 so no code clashes with a month.
     */
    public static final int OTHER = 0;
    public static final int JANUARY = 1;
    public static final int FEBRUARY = 2;
    public static final int MARCH = 3;
    public static final int APRIL = 4;
    public static final int MAY = 5;
    public static final int JUNE = 6;
    public static final int JULY = 7;
    public static final int AUGUST = 8;
    public static final int SEPTEMBER = 9;
    public static final int OCTOBER = 10;
    public static final int NOVEMBER = 11;
    public static final int DECEMBER = 12;
    public static final int AUDIO = 13;
    public static final int VIDEO = 14;

    /**
     * Mutable, process-wide selection shared across screens; its starting value 0 equals OTHER, so
     * no month is selected until some caller assigns one.
     */
    public static int SELECTEDMONTH=0;
    /**
     * Mutable, process-wide category id starting at 0; no method here reads or writes it after
     * that.
     */
    public static int CatID = 0;

    /**
     * The trailing slash lets each path below append a folder name directly, so changing this one
     * value moves every derived server path at once.
     */
    public static final String BASE_URL = "http://www.example-portal.example/";
    public static final String SERVERPATH = BASE_URL+"SBexpressimages/";
    public static final String SERVERPATHAUDIO = BASE_URL+"SBliaudio/";
    public static final String SERVERPATHAUDIO1 = BASE_URL+"SBexpressaudio/";
    public static final String SERVERPATHVIDEO = BASE_URL+"SBexpressvideo/";
    public static final String SERVERPATHCHART = BASE_URL+"SBexpresschart/";
    public static final String SERVERPATHMARKETING = BASE_URL+"SBexpressmarketingcopy/";
    public static final String SERVERPATHPRESENTATION = BASE_URL+"SBexpresspresentation/";
    public static final String SERVERPATH_PRINTABLE_FORMS = BASE_URL+"PrintableForms/";
    public static final String SERVERPATH_LATEST_CIRCULAR= BASE_URL+"LatestCirculars/";

    public static final String SBGYAN="SB Group";
    /**
     * Points to a NewsArticles subfolder inside the same folder as SERVERPATH.
     */
    public static final String NEWSSERVERPATH=BASE_URL+"SBexpressimages/NewsArticles/";

    public static final String SBGYAN_WITH_MOBILE="SB Gyan (Surat)\nMO : 9000000002";
    /**
     * Festival background images are absolute URLs on a separate media host and are not built from
     * BASE_URL, so changing BASE_URL leaves them as they are.
     */
    public static final String NAVRATRI_1 = "http://media.example-portal.example/navaratri/back1.jpg";
    public static final String NAVRATRI_2 = "http://media.example-portal.example/navaratri/back2.jpg";
    public static final String DIWALI_1 = "http://media.example-portal.example/diwali/back1.jpg";
    public static final String DIWALI_2 = "http://media.example-portal.example/diwali/back3.png";

    /**
     * Maps only EDGE, GPRS and UMTS to names; any other TelephonyManager network type, LTE
     * included, falls through the switch and returns "Unknown".
     */
    public static String getNetworkTypeString(int type) {
        String typeString = "Unknown";
        switch (type) {
            case TelephonyManager.NETWORK_TYPE_EDGE:
                typeString = "EDGE";
                break;
            case TelephonyManager.NETWORK_TYPE_GPRS:
                typeString = "GPRS";
                break;
            case TelephonyManager.NETWORK_TYPE_UMTS:
                typeString = "UMTS";
                break;
        }
        return typeString;
    }

    /**
     * Only two TelephonyManager phone-type constants are matched; any other type, such as CDMA or
     * SIP, returns "Unknown".
     */
    public static String getPhoneTypeString(int type) {
        String typeString = "Unknown";

        switch (type) {
            case TelephonyManager.PHONE_TYPE_NONE:
                typeString = "GPRS";
                break;
            case TelephonyManager.PHONE_TYPE_GSM:
                typeString = "EDGE";
                break;
        }
        return typeString;
    }

    /**
     * Picks the identifier source by SDK level. On API 29 and above the telephonyManager argument
     * is not used at all, and the result is the per-device ANDROID_ID rather than a hardware id.
     */
    public static String getImeiNo(Context context, TelephonyManager telephonyManager) {

        String imeiNo;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imeiNo = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 it asks for the IMEI first and falls back to ANDROID_ID only when the
            // telephony call returns null.
            imeiNo = telephonyManager.getImei();
            if (imeiNo == null) {
                imeiNo = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }
        } else {
            // Below API 28 the older getDeviceId call supplies the value, and no fallback is
            // attempted here.
            imeiNo = telephonyManager.getDeviceId();
        }
        return imeiNo;
    }

    //method for fetching device width
    public static int getDeviceWidth(Context context) {
        // The metrics come from the Activity's default display, so passing an application or
        // service context fails at the Activity cast with a ClassCastException. The width is
        // returned in raw pixels, not dp.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        int width = dm.widthPixels;
        return width;
    }

    /**
     * Returns an empty string, never null, when no account name is a valid email address. When
     * several match, the one that comes last in the AccountManager order is kept.
     */
    public static String getEmailId(Context context) {
        String possibleEmail="";
        Pattern emailPattern;
        Account[] accounts;
        // Pattern that account names are checked against
        emailPattern = Patterns.EMAIL_ADDRESS;
        // Retrieve all known accounts
        accounts = AccountManager.get(context).getAccounts();
        // Loop through them and keep the last name that is an email address
        for (Account account : accounts) {
            if (emailPattern.matcher(account.name).matches()) {
                possibleEmail = account.name;
            }
        }
        return possibleEmail;
    }

    /**
     * Returns whole years from date_2 to date_1, positive when date_1 is later. The result is
     * truncated, not rounded, so a span just under a birthday counts the lower age.
     */
    public static long ageCalculation(Date date_1, Date date_2) {
        long diffInMillisec = date_1.getTime() - date_2.getTime();
        // 1000 * 60 * 60 * 24 is 86,400,000 ms per day, which still fits in an int. The long
        // division drops any partial day, so 23 hours counts as 0 days.
        long dayCount = diffInMillisec / (1000 * 60 * 60 * 24);
        // Dividing by 365.25 spreads leap days evenly. For example, 7000 days gives about 19.165
        // years.
        double year = dayCount / 365.25;
        // This is year modulo 4, a value from 0 up to but not including 4. For 19.165 it is about
        // 3.165.
        double remainder = ((year / 4.0) - (int) (year / 4.0)) * 4.0;
        // lday stays below 1, and dividing it by 365 adds less than 0.003 years. In the example
        // that is 0.791 / 365 ≈ 0.0022, so 19.165 + 0.002 still casts down to age 19.
        double lday = 0.25 * remainder;
        // The int cast truncates toward zero, so when date_1 is earlier than date_2 the negative
        // age is rounded up toward 0 rather than down.
        int age = (int) (year + lday / 365.0);
        return (long) age;
    }

    /**
     * Shows a long-duration toast with a tinted background and colored text. Both color arguments
     * are packed ARGB ints, not resource ids.
     */
    public static void ToastMsg(Context context,String Message,int TextColor,int BackGroundColor){
        Toast toast = Toast.makeText(context, Message, Toast.LENGTH_LONG);
        View view = toast.getView();
        // When getView returns null, which happens for plain text toasts on newer platform
        // targets, the styling is skipped and the toast shows with the platform's default look.
        if (view != null) {
            // SRC_IN replaces the background drawable's color with BackGroundColor but keeps its
            // alpha shape, so the rounded toast outline stays.
            view.getBackground().setColorFilter(BackGroundColor, PorterDuff.Mode.SRC_IN);
            // The message text sits in the framework TextView with id android.R.id.message inside
            // the toast view, and that is what gets recolored.
            TextView toastMessage = (TextView) view.findViewById(android.R.id.message);
            toastMessage.setTextColor(TextColor);
        }
        toast.show();
    }

   /**
    * Format string with exactly two placeholders in order: %s receives "Within" or "Since", and %d
    * receives the day count. The second argument must be an integral type, or String.format throws
    * IllegalFormatConversionException.
    */
   public static final String EXPIRYMSG="Your Licence Is Expire %s %d days Please Contact Your Local Distributor or Deposit Renewal Amount by NEFT/Cash in\n\n" +
           "Example Trading Firm\n" +
           "Payment\n" +
           "IDBI Bank, Branch - Bardoli.\n" +
           "Account No. 1111222233334444\n" +
           "Account Type. Current\n" +
           "IFSC Code IBKL0000712\n" +
           "PAYTM NO 9000000001\n\n" +
           "or Call On 9000000002 Between 10AM And 6PM\n\n" +
           "or Whatsapp on 9000000001\n\n" +
           "Ask For Bank Of Baroda / State Bank of India / Punjab National Bank / Corporation Bank\n\n" +
           "Renewal Amount 570 or 2000 For Gold Version ( Save Renewal Amount ) For Detail Click Compare Features";

    /**
     * Shows a licence-expiry dialog built from EXPIRYMSG. The caller's listener is attached to the
     * OK button and decides what happens after the user taps it.
     */
    public static void alertForExpiryDate(Context context,DialogInterface.OnClickListener dialogClickListener,long daysLeft){

       AlertDialog.Builder builder = new AlertDialog.Builder(context);
        String st_daysLeft = "";
        // Only a strictly positive count reads as time remaining. For example, 5 gives "Within 5
        // days", while 0 already gives "Since 0 days". The number is inserted as given.
        if (daysLeft > 0) {
            st_daysLeft = "Within";
        } else {
            st_daysLeft = "Since";
        }
        // The exact dialog text is also written to logcat at info level under the tag "msg".
        Log.i("msg", String.format(EXPIRYMSG, st_daysLeft,daysLeft));
        // setCancelable(false) blocks dismissal by back press or an outside touch, so the OK
        // button is the only way out and dialogClickListener always runs on that path. The
        // builder's show() creates and displays the dialog in one step.
        builder.setTitle("APP Licence Expire").setCancelable(false)
                .setMessage(String.format(EXPIRYMSG,st_daysLeft,daysLeft))
                .setPositiveButton("OK",dialogClickListener)
                .setIcon(android.R.drawable.ic_dialog_info).show();
    }

    /**
     * Static English help page in HTML, meant to be loaded into a web view as a string. The
     * &#8595; entities render as down arrows between steps.
     */
    public static String getData() {

        // Returns the same literal page on every call. Styling is inline: a dark green body, a
        // yellow heading bar, yellow centered text, and white headings that split it into a
        // download section and a registration section, each laid out as step lines separated by
        // arrow lines.
        return "<!DOCTYPE html>\n" +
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
    }



  /**
   * Hindi counterpart of getData with the same colors, centered layout and two sections in the
   * same order. Devanagari text is mixed with the English labels of on-screen buttons, so the step
   * names still match what the user sees.
   */
  public static String getHindiData() {

        // The arrow entity is also used inline in one step to show the download icon itself, not
        // only as a separator between steps.
        return "<!DOCTYPE html>\n" +
                "<html>\n" +
                "<style type=\"text/css\">\n" +
                "</style>\n" +
                "<body style=\"background-color:#003300;\"> \n" +
                "<h1 style=\"font-size:150%;font-family:arial;background-color:#FFFF00;\"> <b> <center>SB Gyan</center> </b><font style=\"font-family:arial;color:#000000\"></font></h1>\n" +
                "<font style=\"font-family:arial;color:#FFFF00\">\n" +
                "\n" +
                "<center> \n" +
                "<b><h2><font color=\"white\">Playstore से कैसे Download करना है </h2></font></b>\n" +
                "\n" +
                "<b>SB Gyan</b> को <b>Playstore</b> से अभी <b>Download</b> करने के लिए, सर्च करें <b>\"sb group sb gyan\"</b> <p>\n" +
                "&#8595; <p>\n" +
                "यहाँ आपको <b>SB Group SB Gyan</b> की <b>App</b> दिखाई देगी, उसे सिलैक्ट करें <p>\n" +
                "&#8595; <p>\n" +
                "<b>Install</b> पर क्लिक करें <p>\n" +
                "&#8595; <p>\n" +
                "<b>Conditions Accept </b>करें <p>\n" +
                "&#8595; <p>\n" +
                "आपका <b>Download</b> शुरू हो जाएगा <p>\n" +
                "&#8595; <p>\n" +
                "यहाँ, आपके पास <b>2 विकल्प </b> हैं <p>\n" +
                "&#8595; <p>\n" +
                "<b>Download और Install,</b> Install हो जाने के बाद इस App को ओपन करें <p>\n" +
                "&#8595; <p>\n" +
                "दो बार <b>New Update </b> पर क्लिक करें <p>\n" +
                "&#8595; <p>\n" +
                "यहाँ, अंतिम विकल्प <b>SB Store Apk Download</b> सिलैक्ट करें <p>\n" +
                "&#8595; <p>\n" +
                "मोबाइल के ऊपर की तरफ (जहां Signal के निशान होते हैं), वहाँ आपको <b>Download</b> (&#8595;) का चिन्ह होगा, तो आप अपने मोबाइल की स्क्रीन को उंगली से टच करके नीचे की तरफ खींच लीजिए एवं <b>Download</b> समाप्त होने के बाद आपको 2 विकल्प मिलेंगे <p>\n" +
                "&#8595; <p>\n" +
                "पहला, Install करें उसके बाद उसे ओपन करें <p>\n" +
                "&#8595; <p>\n" +
                "यदि आपको वहाँ <b>Settings</b> का विकल्प दिखाई देता है, तो <b>Settings</b> पर क्लिक करें <p>\n" +
                "&#8595; <p>\n" +
                "यहाँ, <b>Unknown Source</b> पर क्लिक करें <p>\n" +
                "&#8595; <p>\n" +
                "उसके बाद <b>OK </b>पर क्लिक करें <p>\n" +
                "&#8595; <p>\n" +
                "<b>Mobile में Back</b> पर क्लिक करें <p>\n" +
                "&#8595; <p>\n" +
                "यहाँ, आपको या तो <b>Install</b> की <b>Window</b> दिखाई देगी, तो <b>Install</b> पर क्लिक करें और ओपन करें या  <p>\n" +
                "&#8595; <p>\n" +
                "फिर से <b>New Update</b> पर क्लिक करें <p>\n" +
                "&#8595; <p>\n" +
                "<b>SB Store Apk Download</b> पर क्लिक करें <p>\n" +
                "&#8595; <p>\n" +
                "<b>Install</b> पर क्लिक करें <p>\n" +
                "&#8595; <p>\n" +
                "ओपन करें\n" +
                "<b><h2><font color=\"white\">किस प्रकार से <b>Registration</b> करना है </b>\n" +
                " </h2></font>\n" +
                "<b>User Registration</b> पर क्लिक करें <p>\n" +
                "&#8595; <p>\n" +
                "<b>Terms & Conditions Accept</b> करें <p>\n" +
                "&#8595; <p>\n" +
                "अब, एंटर करें आपका - <p>\n" +
                "&#8595; <p>\n" +
                "<b>पहला नाम </b><p>\n" +
                "&#8595; <p>\n" +
                "<b>अंतिम नाम </b>(उपनाम / कुलनाम) <p>\n" +
                "&#8595; <p>\n" +
                "<b>मोबाइल नंबर </b><p>\n" +
                "&#8595; <p>\n" +
                "<b>ई-मेल ID </b><p>\n" +
                "&#8595; <p>\n" +
                "उसके बाद <b>Submit</b> पर क्लिक करें <p>\n" +
                "&#8595; <p>\n" +
                "यहाँ आपको <b>3 विकल्प</b> दिखाई देंगे - यहाँ आपको चुनना हैं <p>\n" +
                "&#8595; <p>\n" +
                "<b>Other</b> <p>\n" +
                "&#8595; <p>\n" +
                "उसके बाद <b>SB Gyan</b> पर क्लिक करें <p>\n" +
                "&#8595; <p>\n" +
                "और <b>Registration Form</b> ओपन करें <p>\n" +
                "&#8595; <p>\n" +
                "यहाँ आपको <b>3 विकल्प </b> दिखाई देंगे <p>\n" +
                "<b>पहला, SB Group SB Gyan Already Registered User</b> के लिए, कि जिनके सॉफ्टवेर का ऑनलाइन रजिस्ट्रेशन हो चुका है, उन्हें सभी डाटा अपनेआप मिल जाएंगे उसके बाद आपको आपका <b>Whatsapp No., Facebook ID</b> (ID या E-Mail, जो भी Facebook पर रजिस्टर्ड हो), <b>जन्म दिनांक </b>(YYYY-MM-DD) और <b>Submit</b> बटन पर क्लिक करें <br> \n" +
                "या <br> \n" +
                "<b>दूसरा, </b> यदि आप वहाँ ऐसा मैसेज प्राप्त करते हो, कि जिसमें लिखा हो <b>RMS ID / Verification Key</b> तो, इसका यह अर्थ होता है, कि उसने अपनेआप ही ऑनलाइन रजिस्ट्रेशन किया था, <b>लेकिन उसने कंपनी से Key खरीदी नहीं है या कंपनीने उसे बेची भी नहीं है </b> <br>\n" +
                "या <br> \n" +
                "<b> तीसरा, </b> यदि आपको <b>Registration Form</b> मिल जाता है, तो आपके पास <b>2 विकल्प </b>है <p>\n" +
                "<b>पहला, </b>यदि यूझर को मालूम है, कि वह फिलहाल कंपनी का <b> पैड यूझर </b>है या उसने केवल ऑनलाइन रजिस्टर्ड किया हुआ है, और इस संदर्भ में, यदि वह <b>मोबाइल / हैंडसेट / सिम कार्ड </b>बदलता है, तो उसे <b>SB Gyan</b> ओपन कर उसके बाद उसे <b>SB Gyan </b> की प्रोसैस फॉलो करनी होगी <p>\n" +
                "<b>दूसरा, </b>यदि आपको <b>Registration Form</b> मिल जाता है, तो आपको आपका <b>मोबाइल नंबर </b> लिखना है, जो कि <b>IC-LMS</b> में <b>रजिस्टर्ड है </b> <p>\n" +
                "तो उस फॉर्म में आपका डाटा कुछ हद तक अपनेआप भरा हुआ आएगा, उसके बाद उसे बची हुई बाकी फील्ड (वैबसाइट के बिना) और <b>Sender ID</b> फील्ड में <b>आपको (आपका नाम / आपकी कंपनी का नाम / आपका प्यारा नाम / जो व्यक्ति एजंसी हैंडल कर रहा है उसका नाम लिख सकते हैं), </b> उसके बाद <b>Full </b> विकल्प चुनिए और <b>Submit</b> बटन पर क्लिक करें <p>\n" +
                "\n" +
                "</center>\n" +
                "\n" +
                "</body>\n" +
                "</html>\n";
    }


}
