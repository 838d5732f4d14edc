// Stand-in for Play services' SMS Retriever client implementation under its obfuscated name (z7.i_2): keeps what it is built from; no machine here has Play services, so it never connects.
package z7;

import android.content.Context;
import android.os.Looper;

import i7.a_2;

public final class i_2 implements a_2.f_2 {
    public final Context context;
    public final Looper looper;
    public final l7.d_2 settings;
    public final j7.d_2 callbacks;
    public final j7.j_2 listener;

    public i_2(Context context, Looper looper, l7.d_2 settings, j7.d_2 callbacks, j7.j_2 listener) {
        this.context = context;
        this.looper = looper;
        this.settings = settings;
        this.callbacks = callbacks;
        this.listener = listener;
    }
}
