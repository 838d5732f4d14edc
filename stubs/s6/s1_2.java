// Stand-in for the AdMob SDK's main-thread handler under its obfuscated name (s6.s1_2.i).
package s6;

import android.os.Handler;
import android.os.Looper;

public final class s1_2 {
    public static final Handler i = new Handler(Looper.getMainLooper());

    private s1_2() {
    }
}
