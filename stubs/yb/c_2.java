// Stand-in for the User Messaging Platform's internal keyed provider under its obfuscated name (yb.c_2): kind 13 gives the application as the form's context.
package yb;

import app.core.n0_2;

public final class c_2 implements n0_2<Object> {
    private final n0_2<?> provider;
    private final int kind;

    public c_2(n0_2<?> provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 13) {
            return provider.a();
        }
        throw new IllegalArgumentException("kind " + kind);
    }
}
