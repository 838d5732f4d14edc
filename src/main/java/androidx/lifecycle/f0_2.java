package androidx.lifecycle;

import android.content.Context;

import app.error.ProfileException;

/**
 * The app's error-text helper (placed in this package by the shrinker): x.a(context, error,
 * fallback) is the text shown for a failed request.
 */
public final class f0_2 {
    private f0_2() {
    }

    public static final class x {
        private x() {
        }

        /**
         * The screen's own fallback text when it gives one; otherwise the error's message, or the
         * generic unknown-error text when the error carries none.
         */
        public static String a(Context context, ProfileException error, String fallback) {
            if (fallback != null) {
                return fallback;
            }
            if (error != null && error.message != null) {
                return error.message;
            }
            return context.getString(pl.rentarex.elnolia.R.string.unknown_error);
        }
    }
}
