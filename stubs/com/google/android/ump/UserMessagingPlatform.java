// Stand-in for Google User Messaging Platform (com.google.android.ump.UserMessagingPlatform): consent information per app; no consent form is served here.
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    /** One consent information per app, kept by the SDK's internal graph (app.core.o0_2). */
    public static ConsentInformation getConsentInformation(Context context) {
        return app.core.o0_2.h(context).j();
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    /** No form is available without Google's servers: the failure listener is told so on the main thread. */
    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener successListener,
                                       OnConsentFormLoadFailureListener failureListener) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        new Handler(Looper.getMainLooper()).post(() ->
                failureListener.onConsentFormLoadFailure(new FormError(FormError.ErrorCode.INTERNAL_ERROR, "No available form can be built.")));
    }
}
