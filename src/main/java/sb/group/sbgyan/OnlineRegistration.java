package sb.group.sbgyan;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Opens the online registration form, whose address reg_choice sends as "URL". The other web
 * pages of the app open through subclasses that name their own extra.
 */
public class OnlineRegistration extends Activity {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_registration);
        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this view instead of opening a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        // urlExtra runs from onCreate, so an override must not rely on fields set later.
        webView.loadUrl(getIntent().getStringExtra(urlExtra()));
    }

    /**
     * Subclasses override this to name their own extra key.
     */
    String urlExtra() {
        return "URL";
    }
}
