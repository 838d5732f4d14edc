package androidx.lifecycle;

import android.content.Context;

import app.error.ProfileException;

/** The app's error-text helper under the name the comments screen uses (see f0_2.x). */
public final class ErrorMessageMapper {
    public static final ErrorMessageMapper INSTANCE = new ErrorMessageMapper();

    private ErrorMessageMapper() {
    }

    public String getMessage(Context context, ProfileException error, String fallback) {
        return f0_2.x.a(context, error, fallback);
    }
}
