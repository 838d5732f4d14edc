// Stand-in for AndroidX ContextCompat under the name the app's camera screen imports (compat.ContextCompat); it is the real class's call.
package compat;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static Executor getMainExecutor(Context context) {
        return androidx.core.content.ContextCompat.getMainExecutor(context);
    }
}
