// Stand-in for Google User Messaging Platform (com.google.android.ump.ConsentInformation): the consent status, kept in the app's preferences. Without Google's servers an update answers the plain default: consent not required, no form available.
package com.google.android.ump;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation implements ia.b_2 {
    private static final String PREFS = "__GOOGLE_FUNDING_CHOICE_SDK_INTERNAL__";
    private static final String KEY_STATUS = "consent_status";

    public interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    public static final String PREFS_NAME = PREFS;

    private final SharedPreferences prefs;

    protected ConsentInformation(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener successListener,
                                         OnConsentInfoUpdateFailureListener failureListener) {
        if (params == null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    failureListener.onConsentInfoUpdateFailure(new FormError(FormError.ErrorCode.INVALID_OPERATION, "Request parameters must not be null.")));
            return;
        }
        // Only an unknown status is replaced, so a stored OBTAINED or REQUIRED stays. User
        // Messaging Platform would instead refresh the status from Google's servers on each
        // update.
        if (getConsentStatus() == ConsentStatus.UNKNOWN) {
            prefs.edit().putInt(KEY_STATUS, ConsentStatus.NOT_REQUIRED).apply();
        }
        new Handler(Looper.getMainLooper()).post(successListener::onConsentInfoUpdateSuccess);
    }

    @Override
    public int getConsentStatus() {
        return prefs.getInt(KEY_STATUS, ConsentStatus.UNKNOWN);
    }

    @Override
    public boolean isConsentFormAvailable() {
        return false;
    }

    public boolean canRequestAds() {
        int status = getConsentStatus();
        return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
    }
}
