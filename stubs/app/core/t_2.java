// Stand-in for the User Messaging Platform's internal consent-form web view under its obfuscated name (app.core.t_2): the page posts messages through the "UMP" JavaScript interface; a(name, args) hands one to the form's message handler.
package app.core;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public final class t_2 extends WebView {
    private final x_2 handler;

    public t_2(Context context, x_2 handler) {
        super(context);
        this.handler = handler;
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void postMessage(String name, String args) {
                i0_2.a.post(() -> a(name, args));
            }
        }, "UMP");
    }

    public void a(String name, String args) {
        handler.b(name, args);
    }
}
