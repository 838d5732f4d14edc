// Stand-in for the AdMob SDK's ad web view (ads.AdWebView): evaluateJs(script) runs the script in the page.
package ads;

import android.content.Context;
import android.webkit.WebView;

public class AdWebView extends WebView {
    public AdWebView(Context context) {
        super(context);
    }

    public void evaluateJs(String script) {
        evaluateJavascript(script, null);
    }
}
