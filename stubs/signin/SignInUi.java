// Stand-in for FirebaseUI Auth's AuthUI and its IdpConfig builders, under the names the sign-in intent factory uses (signin.SignInUi): the providers a sign-in screen offers.
package signin;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import appcore.AppInstance;

public final class SignInUi {
    /** Providers the sign-in screen knows. */
    public static final Set<String> SUPPORTED_PROVIDERS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "google.com", "password", "anonymous")));
    /** Further providers configured by the app: none. */
    public static final Set<String> EXTRA_PROVIDERS = Collections.emptySet();

    private static SignInUi instance;

    public final AppInstance app;

    private SignInUi(AppInstance app) {
        this.app = app;
    }

    public static synchronized SignInUi getInstance() {
        if (instance == null) {
            instance = new SignInUi(AppInstance.getInstance());
        }
        return instance;
    }

    /** One sign-in provider and its options; two are equal when they name the same provider. */
    public static final class ProviderConfig {
        public final String providerId;
        public final Bundle params;

        public ProviderConfig(String providerId, Bundle params, Object unused) {
            this.providerId = providerId;
            this.params = new Bundle(params);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ProviderConfig && providerId.equals(((ProviderConfig) o).providerId);
        }

        @Override
        public int hashCode() {
            return providerId.hashCode();
        }

        public static final class GoogleBuilder {
            public final Bundle params = new Bundle();

            public ProviderConfig build() {
                return new ProviderConfig("google.com", params, null);
            }
        }

        public static final class EmailBuilder {
            public final Bundle params = new Bundle();

            public ProviderConfig build() {
                return new ProviderConfig("password", params, null);
            }
        }
    }
}
