// Stand-in for the User Messaging Platform's internal consent-form message handler under its obfuscated name (app.core.x_2): messages the form page sends (loaded, failed, consent written / dismissed) act on the form (on the main executor h) and the stored consent status.
package app.core;

import android.app.Application;

import ads.rtb.x20;
import e8.g6_2;

public final class x_2 {
    public final n0_2<Application> a;
    public final n0_2 b;
    public final g6_2 c;
    public final x20 d;
    public final n0_2<r0_2> e;
    public final n0_2<d8.f_2> f;
    public final k0 g;
    public final n0_2<h_2> h;

    public x_2(n0_2<Application> application, n0_2 context, g6_2 background, x20 main, n0_2<r0_2> storage,
               n0_2<d8.f_2> settings, k0 form, n0_2<h_2> handler) {
        this.a = application;
        this.b = context;
        this.c = background;
        this.d = main;
        this.e = storage;
        this.f = settings;
        this.g = form;
        this.h = handler;
    }

    /** Handles one message of the form page (name, argument). */
    public void b(String name, String args) {
        l_2 form = (l_2) g.a();
        switch (name) {
            case "UMP_formLoaded":
                h.a().execute(form::c);
                break;
            case "UMP_formLoadFailed":
                h.a().execute(() -> form.d(new s0_2(1, args == null || args.isEmpty() ? "The form failed to load." : args).a()));
                break;
            case "UMP_consentWritten":
            case "UMP_dismissForm":
                if (args != null && !args.isEmpty()) {
                    try {
                        int status = Integer.parseInt(args.trim());
                        e.a().b.edit().putInt("consent_status", status).apply();
                    } catch (NumberFormatException ignored) {
                        // Not a status: the form only closes.
                    }
                }
                h.a().execute(() -> form.e(null));
                break;
            default:
                // UMP_messagePresented and any other notice change nothing here.
                break;
        }
    }
}
