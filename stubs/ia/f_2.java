// Stand-in for Google User Messaging Platform's OnConsentFormLoadSuccessListener under its obfuscated name (ia.f_2, c(ConsentForm)).
package ia;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

public interface f_2 extends UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    void c(a_2 consentForm);

    @Override
    default void onConsentFormLoadSuccess(ConsentForm consentForm) {
        c((a_2) consentForm);
    }
}
