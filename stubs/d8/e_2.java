// Stand-in for the User Messaging Platform's internal component (the providers a consent form is built from) under its obfuscated name (d8.e_2): d application, e main executor, f presentation context, h storage, i request settings.
package d8;

import android.app.Application;

import app.core.d_2;
import app.core.h_2;
import app.core.l0_2;
import app.core.m0_2;
import app.core.n0_2;
import app.core.r0_2;

public final class e_2 {
    public final n0_2<Application> d;
    public final n0_2<h_2> e;
    public final n0_2<d_2> f;
    public final n0_2<r0_2> h;
    public final n0_2<f_2> i;

    public e_2(Application application) {
        this.d = new m0_2<>(application);
        this.e = new l0_2<>(h_2::new);
        this.f = d_2::new;
        this.h = new l0_2<>(() -> new r0_2(application));
        this.i = new l0_2<>(f_2::new);
    }
}
