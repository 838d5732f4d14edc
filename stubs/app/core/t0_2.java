// Stand-in for the User Messaging Platform's internal consent information (the ConsentInformation implementation) under its obfuscated name (app.core.t0_2): a = storage, b = request settings, c = form loader.
package app.core;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public final class t0_2 extends ConsentInformation {
    public final r0_2 a;
    public final d8.f_2 b;
    public final o_2 c;

    public t0_2(r0_2 storage, d8.f_2 settings, o_2 formLoader) {
        super(storage.b);
        this.a = storage;
        this.b = settings;
        this.c = formLoader;
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener successListener,
                                         OnConsentInfoUpdateFailureListener failureListener) {
        if (params != null) {
            b.a = params.isTagForUnderAgeOfConsent();
        }
        super.requestConsentInfoUpdate(activity, params, successListener, failureListener);
    }

    @Override
    public boolean isConsentFormAvailable() {
        return c.b.get() != null;
    }
}
