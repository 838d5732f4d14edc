// Stand-in for the User Messaging Platform's internal consent-form web-view provider under its obfuscated name (app.core.u_2).
package app.core;

import android.content.Context;

import e8.g6_2;

public final class u_2 implements n0_2<t_2> {
    public final n0_2 a;
    public final g6_2 b;
    public final x_2 c;

    public u_2(n0_2 context, g6_2 background, x_2 handler) {
        this.a = context;
        this.b = background;
        this.c = handler;
    }

    @Override
    public t_2 a() {
        return new t_2((Context) a.a(), c);
    }
}
