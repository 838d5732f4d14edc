// Stand-in for the User Messaging Platform's internal per-app object graph under its obfuscated name (app.core.o0_2): h(context) gives the app's graph, k() its consent-form loader, j() its consent information.
package app.core;

import android.app.Application;
import android.content.Context;

import ads.rtb.sl0;

public final class o0_2 {
    private static o0_2 instance;

    public final Application a;
    public final d8.e_2 b;
    public final o_2 c;
    public final t0_2 d;

    private o0_2(Application application) {
        this.a = application;
        this.b = new d8.e_2(application);
        this.c = new o_2(() -> {
            sl0 builder = new sl0();
            builder.x = b;
            return builder;
        });
        this.d = new t0_2(b.h.a(), b.i.a(), c);
    }

    public static synchronized o0_2 h(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (instance == null || instance.a != application) {
            instance = new o0_2(application);
        }
        return instance;
    }

    public o_2 k() {
        return c;
    }

    public t0_2 j() {
        return d;
    }
}
