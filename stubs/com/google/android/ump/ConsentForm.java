// Stand-in for Google User Messaging Platform (com.google.android.ump.ConsentForm): a loaded consent form (never produced here: no form is served without Google's servers).
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    void show(Activity activity, OnConsentFormDismissedListener listener);
}
