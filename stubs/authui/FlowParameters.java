// Stand-in for FirebaseUI's FlowParameters as the app's terms-text copy reads it (authui.FlowParameters): the terms and privacy-policy addresses.
package authui;

import android.text.TextUtils;

public class FlowParameters {
    public final String termsOfServiceUrl;
    public final String privacyPolicyUrl;

    public FlowParameters(String termsOfServiceUrl, String privacyPolicyUrl) {
        this.termsOfServiceUrl = termsOfServiceUrl;
        this.privacyPolicyUrl = privacyPolicyUrl;
    }

    public boolean hasTermsUrl() {
        return !TextUtils.isEmpty(termsOfServiceUrl);
    }

    public boolean hasPrivacyPolicyUrl() {
        return !TextUtils.isEmpty(privacyPolicyUrl);
    }
}
