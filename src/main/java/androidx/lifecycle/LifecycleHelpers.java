package androidx.lifecycle;

import android.content.Context;

import app.error.ProfileException;

/** The app's error-text helper under the name the report screens use (see f0_2.x). */
public final class LifecycleHelpers {
    public static final LifecycleHelpers ERROR_MESSAGES = new LifecycleHelpers();

    private LifecycleHelpers() {
    }

    public String messageFor(Context context, ProfileException error, String fallback) {
        return f0_2.x.a(context, error, fallback);
    }
}
