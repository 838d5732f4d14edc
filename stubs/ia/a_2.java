// Stand-in for Google User Messaging Platform's ConsentForm under its obfuscated name (ia.a_2); a_3 = OnConsentFormDismissedListener (a(FormError)).
package ia;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public interface a_2 extends ConsentForm {
    interface a_3 extends ConsentForm.OnConsentFormDismissedListener {
        void a(d_2 formError);

        @Override
        default void onConsentFormDismissed(FormError formError) {
            a(d_2.of(formError));
        }
    }
}
