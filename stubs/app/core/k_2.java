// Stand-in for the User Messaging Platform's internal pair of consent-form load listeners under its obfuscated name (app.core.k_2): a success, b failure.
package app.core;

import com.google.android.ump.UserMessagingPlatform;

public final class k_2 {
    public final UserMessagingPlatform.OnConsentFormLoadSuccessListener a;
    public final UserMessagingPlatform.OnConsentFormLoadFailureListener b;

    public k_2(UserMessagingPlatform.OnConsentFormLoadSuccessListener success,
               UserMessagingPlatform.OnConsentFormLoadFailureListener failure) {
        this.a = success;
        this.b = failure;
    }
}
