package app.ads;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.webkit.WebView;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.lang.ref.WeakReference;

/**
 * Singleton listener for both the consent-info and consent-form callbacks. All state is static, so
 * every instance shares one activity and one consent info.
 */
public final class ConsentManager implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener,
		UserMessagingPlatform.OnConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener,
		ConsentForm.OnConsentFormDismissedListener {
	public final static ConsentManager INSTANCE = new ConsentManager();

	public static final ConsentRequestParameters formConfig;

	/**
	 * The static fields are written outside this class. Each error callback here nulls activityRef
	 * and consentInfo, so any later callback does nothing until they are set again.
	 */
	public static boolean consentReady = false;
	public static WeakReference<Activity> activityRef;
	public static ConsentInformation consentInfo;

	static {
		ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
		builder.setTagForUnderAgeOfConsent(false);
		formConfig = builder.build();
	}

	@Override
	public void onConsentFormLoadFailure(FormError formError) {
		// Dropping both references after a form error stops a later callback from showing a form
		// on a stale activity.
		z.e_2.l(formError, "formError");
		ConsentManager.activityRef = null;
		ConsentManager.consentInfo = null;
	}

	@Override
	public void onConsentFormDismissed(FormError formError) {
		ConsentManager.activityRef = null;
		ConsentManager.consentInfo = null;
	}

	@Override
	public void onConsentFormLoadSuccess(ConsentForm consentForm) {
		z.e_2.l(consentForm, "consentForm");
		// The form is shown only when consentReady is set or the stored consent_status is 2.
		// Otherwise the loaded form is ignored.
		boolean canRequestAds = consentReady || (consentInfo != null && consentInfo.getConsentStatus() == 2);
		if (canRequestAds) {
			WeakReference<Activity> reference = ConsentManager.activityRef;
			Activity activity = reference == null ? null : reference.get();
			if (activity != null) {
				consentForm.show(activity, this);
			}
		}
	}

	@Override
	public void onConsentInfoUpdateFailure(FormError formError) {
		ConsentManager.activityRef = null;
		ConsentManager.consentInfo = null;
	}

	@Override
	public void onConsentInfoUpdateSuccess() {
		// Loading starts only when consent info exists, its form slot is non-null, and the
		// activity is still alive.
		boolean isFormAvailable = consentInfo != null && consentInfo.isConsentFormAvailable();
		if (isFormAvailable) {
			WeakReference<Activity> reference = ConsentManager.activityRef;
			Activity activity = reference == null ? null : reference.get();
			if (activity != null) {
				// Builds the consent form and loads its content into a WebView
				UserMessagingPlatform.loadConsentForm(activity, this, this);
			}
		}
	}
}
