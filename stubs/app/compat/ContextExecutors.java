// Stand-in for AndroidX ContextCompat.getMainExecutor under the name the app's inlined code uses (app.compat.ContextExecutors.mainExecutor); it is the real call.
package app.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

public final class ContextExecutors {
    private ContextExecutors() {
    }

    public static Executor mainExecutor(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
