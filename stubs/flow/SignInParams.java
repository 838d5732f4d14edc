// Stand-in for FirebaseUI Auth's FlowParameters, under the name the sign-in intent factory uses (flow.SignInParams): what the sign-in screen is asked to offer.
package flow;

import java.util.ArrayList;
import java.util.List;

import signin.SignInUi;

public final class SignInParams {
    public final String appName;
    public final List<SignInUi.ProviderConfig> providers;
    public final int themeId;
    public final int logoId;
    public final String termsOfServiceUrl;
    public final String privacyPolicyUrl;

    /** Arguments by position: app name, providers, default provider, theme, logo, terms URL, privacy URL, five flags, three optional settings. */
    public SignInParams(String appName, List<SignInUi.ProviderConfig> providers, Object defaultProvider, int themeId, int logoId,
                        String termsOfServiceUrl, String privacyPolicyUrl, boolean enableCredentials, boolean enableHints,
                        boolean lockOrientation, boolean alwaysShowChooser, boolean anonymousUpgrade,
                        Object passwordSettings, Object authMethodLayout, Object emailLink) {
        this.appName = appName;
        this.providers = new ArrayList<>(providers);
        this.themeId = themeId;
        this.logoId = logoId;
        this.termsOfServiceUrl = termsOfServiceUrl;
        this.privacyPolicyUrl = privacyPolicyUrl;
    }
}
