// Stand-in for the User Messaging Platform's internal consent-form web client under its obfuscated name (app.core.s_2): a finished page tells the form it has loaded.
package app.core;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class s_2 extends WebViewClient {
    private final t_2 webView;

    public s_2(t_2 webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        webView.a("UMP_formLoaded", "");
    }
}
