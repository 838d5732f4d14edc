// Stand-in for Google User Messaging Platform's OnConsentFormLoadFailureListener under its obfuscated name (ia.e_2, b(FormError)).
package ia;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public interface e_2 extends UserMessagingPlatform.OnConsentFormLoadFailureListener {
    void b(d_2 formError);

    @Override
    default void onConsentFormLoadFailure(FormError formError) {
        b(d_2.of(formError));
    }
}
