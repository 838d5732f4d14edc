// Stand-in for the User Messaging Platform's internal main-thread handler holder under its obfuscated name (app.core.i0_2).
package app.core;

import android.os.Handler;
import android.os.Looper;

public final class i0_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());

    private i0_2() {
    }
}
