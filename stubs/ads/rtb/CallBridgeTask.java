// Stand-in for the AdMob SDK's web-view script task (ads.rtb.CallBridgeTask): loads the script into the web view on the thread it runs on.
package ads.rtb;

import android.webkit.WebView;

public final class CallBridgeTask implements Runnable {
    public final WebView webView;
    public final String script;
    public final int mode;

    public CallBridgeTask(WebView webView, String script, int mode) {
        this.webView = webView;
        this.script = script;
        this.mode = mode;
    }

    @Override
    public void run() {
        webView.loadUrl(script);
    }
}
