/*
 * Application subclass that keeps small settings in the default SharedPreferences: a registration
 * type under "REGTYPE", a language under a key read from a string resource, and a per-image flag
 * keyed by the image name. Every method reloads the preferences into the shared field before
 * reading or writing.
 */
package sb.group.sbgyan.util;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;

import sb.group.sbgyan.R;

public class SBApplication extends Application {
    SharedPreferences sharedPreferences;

    public String getRegType() {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        return sharedPreferences.getString("REGTYPE", null);
    }

    public String getLanguage() {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        return sharedPreferences.getString(getResources().getString(R.string.language), null);
    }

    public void saveLanguage(String language) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(getResources().getString(R.string.language), language);
        editor.commit();
    }

    public boolean isNewImage(String imgName)
    {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Defaults to true, so an image counts as new until changeNewImage stores false under its
        // name.
        return sharedPreferences.getBoolean(imgName, true);
    }

    public void changeNewImage(String imgName)
    {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(imgName, false);
        editor.commit();
    }

    public boolean checkRegTypeAndMenu(String menuName)
    {
        // Menu names must match these entries exactly, including case.
        ArrayList premiumMenus = new ArrayList();
        premiumMenus.add("LIC PLAN");
        premiumMenus.add("CONCEPT");
        premiumMenus.add("RECRUITMENT");
        premiumMenus.add("SMART COMBO");
        premiumMenus.add("SB MOBILE APP");
        premiumMenus.add("TRAINING");

        // Only registration type "1" can return true. With it, a listed menu such as "LIC PLAN"
        // gives false and any other name gives true. Every other type gives false. getRegType
        // returns null when nothing is stored, and calling equals on that null throws.
        if(getRegType().equals("1"))
        {
            if(premiumMenus.contains(menuName))
            {
                return false;
            }
            else
            {
                return true;
            }
        }
        else
        {
            return false;
        }

    }

}
