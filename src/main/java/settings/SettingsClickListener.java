/*
 * Click handler for the settings screen's first button that requests a consent-information update
 * from the User Messaging Platform. It stores the host activity and the consent information in
 * ConsentManager's static fields, then starts the update request.
 */
package settings;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.lang.ref.WeakReference;

import app.ads.ConsentManager;

import app.camera.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment2 = this.fragment;
        int i = SettingsFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        FragmentActivity activity = fragment2.getActivity();
        // getActivity returns null when the fragment is detached, and the click then does nothing.
        if (activity != null) {
            ConsentManager consentManager = ConsentManager.INSTANCE;
            // A weak reference keeps ConsentManager from holding the activity in memory after it
            // is destroyed.
            ConsentManager.activityRef = new WeakReference<>(activity);
            ConsentManager.consentReady = true;
            ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
            ConsentManager.consentInfo = consentInformation;
            if (consentInformation != null) {
                // ConsentManager fills both listener slots, so it receives the outcome whether the
                // update succeeds or fails.
                consentInformation.requestConsentInfoUpdate(activity, ConsentManager.formConfig, consentManager, consentManager);
            }
        }
    }
}
