// Stand-in for Google User Messaging Platform's ConsentInformation under its obfuscated name (ia.b_2), with its listeners: b_3 = OnConsentInfoUpdateSuccessListener (e()), a_2 = OnConsentInfoUpdateFailureListener (d(FormError)).
package ia;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;

public interface b_2 {
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                  ConsentInformation.OnConsentInfoUpdateSuccessListener successListener,
                                  ConsentInformation.OnConsentInfoUpdateFailureListener failureListener);

    int getConsentStatus();

    boolean isConsentFormAvailable();

    interface b_3 extends ConsentInformation.OnConsentInfoUpdateSuccessListener {
        void e();

        @Override
        default void onConsentInfoUpdateSuccess() {
            e();
        }
    }

    interface a_2 extends ConsentInformation.OnConsentInfoUpdateFailureListener {
        void d(d_2 formError);

        @Override
        default void onConsentInfoUpdateFailure(FormError formError) {
            // The library's FormError is copied into a new d_2 unless it already is one, so d()
            // gets a copy rather than the original object; null stays null.
            d(d_2.of(formError));
        }
    }
}
