/*
 * Picks one of two HTML strings from BrandExpressConstants by the language the application object
 * stores, and renders it in a WebView.
 */
package sb.group.sbgyan;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import sb.group.sbgyan.util.SBApplication;

/**
 * The help page, in Hindi when that is the saved language ("2"), else in English.
 */
public class FaqActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);

        String language = ((SBApplication) getApplicationContext()).getLanguage();
        // Any value other than "2", null included, falls back to English; calling equals on the
        // literal keeps a null language from throwing.
        String html = "2".equals(language) ? BrandExpressConstants.getHindiData() : BrandExpressConstants.getData();

        WebView webView = (WebView) findViewById(R.id.webView);
        // With no base URL, relative links in the HTML have no site to resolve against.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
}
