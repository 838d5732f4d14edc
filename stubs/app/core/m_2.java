// Stand-in for the User Messaging Platform's internal consent-form provider under its obfuscated name (app.core.m_2).
package app.core;

import android.app.Application;

/**
 * Here a() never reads the context provider, which a Dagger-generated factory would pass on.
 */
public final class m_2 implements n0_2<l_2> {
    private final n0_2<Application> application;
    private final n0_2<d_2> presentation;
    private final n0_2 context;
    private final n0_2<h_2> handler;
    private final n0_2 content;
    private final n0_2 webView;

    public m_2(n0_2<Application> application, n0_2<d_2> presentation, n0_2 context, n0_2<h_2> handler,
               n0_2 content, n0_2 webView) {
        this.application = application;
        this.presentation = presentation;
        this.context = context;
        this.handler = handler;
        this.content = content;
        this.webView = webView;
    }

    @Override
    public l_2 a() {
        return new l_2(application.a(), presentation.a(), handler.a(), (q_2) content.a(), webView);
    }
}
