// Stand-in for the User Messaging Platform's internal consent-form loader under its obfuscated name (app.core.o_2): a gives a new form-component builder, b holds the form content the last consent update delivered (none without Google's servers).
package app.core;

import java.util.concurrent.atomic.AtomicReference;

import ads.rtb.sl0;

public final class o_2 {
    public final n0_2<sl0> a;
    public final AtomicReference<q_2> b = new AtomicReference<>();

    public o_2(n0_2<sl0> builderProvider) {
        this.a = builderProvider;
    }
}
