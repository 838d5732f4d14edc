// Stand-in for FirebaseUI Auth's intent helper, under the name the sign-in intent factory uses (signinui.SignInIntents): the intent that opens the sign-in screen with the chosen providers.
package signinui;

import android.content.Context;
import android.content.Intent;

import com.firebase.ui.auth.KickoffActivity;

import flow.SignInParams;
import signin.SignInUi;

public final class SignInIntents {
    private SignInIntents() {
    }

    public static Intent createIntent(Context context, Class<?> target, SignInParams params) {
        Intent intent = new Intent(context, target);
        boolean guest = false;
        boolean requireName = false;
        for (SignInUi.ProviderConfig provider : params.providers) {
            if ("anonymous".equals(provider.providerId)) {
                guest = true;
            } else if ("password".equals(provider.providerId)) {
                requireName = provider.params.getBoolean(KickoffActivity.EXTRA_REQUIRE_NAME, true);
            }
        }
        intent.putExtra(KickoffActivity.EXTRA_ALLOW_GUEST, guest);
        intent.putExtra(KickoffActivity.EXTRA_REQUIRE_NAME, requireName);
        intent.putExtra("extra_app_name", params.appName);
        intent.putExtra("extra_terms_url", params.termsOfServiceUrl);
        intent.putExtra("extra_privacy_url", params.privacyPolicyUrl);
        return intent;
    }
}
