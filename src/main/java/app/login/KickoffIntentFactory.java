/*
 * Builds the Intent that starts the sign-in kickoff activity with a list of provider configs
 * chosen by whether Play services are available. createIntent first assembles Google (when
 * available), email with the name flag set, and anonymous configs, then checks the theme resource
 * and the provider list. It copies the providers into a fresh list that rejects repeats, then
 * packs them with the app name, theme, icon and policy URLs into SignInParams. Every read of the
 * shared sign-in app is preceded by ensureNotDeleted.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;


import app.camera.Checks;
import app.nav.IntentFactoryWithCode;

import appcore.AppInstance;

import kotlin.collections.CollectionsKt;

import com.firebase.ui.auth.KickoffActivity;

import flow.SignInParams;

import java.util.ArrayList;
import java.util.List;


import playservices.PlayServicesAvailability;
import playservices.PlayServicesVersion;

import pl.rentarex.elnolia.R;

import signin.SignInUi;

import signinui.SignInIntents;

import validation.Validation;

public final class KickoffIntentFactory extends IntentFactoryWithCode {

    public KickoffIntentFactory() {
        super(100, false, 2);
    }

    @Override
    public Intent createIntent(Context context) {
        Checks.checkNotNullParameter(context, "context");

        // Google sign-in is offered only when Play services are available
        List<SignInUi.ProviderConfig> providers;
        // Any non-zero status picks the second branch, which offers only email and anonymous, so
        // the list has three entries here and two there.
        if (PlayServicesAvailability.INSTANCE.checkAvailability(context, PlayServicesVersion.VERSION_CODE) == 0) {
            SignInUi.ProviderConfig[] configs = new SignInUi.ProviderConfig[3];
            configs[0] = new SignInUi.ProviderConfig.GoogleBuilder().build();
            SignInUi.ProviderConfig.EmailBuilder emailBuilder = new SignInUi.ProviderConfig.EmailBuilder();
            // The name flag goes into the builder's params before build(), so the built email
            // config carries it.
            emailBuilder.params.putBoolean("extra_require_name", true);
            configs[1] = emailBuilder.build();
            Bundle anonymousParams = new Bundle();
            // The anonymous config is made with the constructor, not a builder, so this check
            // stands guard: it throws unless "anonymous" is in one of the two known-provider sets.
            if (!SignInUi.SUPPORTED_PROVIDERS.contains("anonymous") && !SignInUi.EXTRA_PROVIDERS.contains("anonymous")) {
                throw new IllegalArgumentException("Unknown provider: anonymous");
            }
            configs[2] = new SignInUi.ProviderConfig("anonymous", anonymousParams, null);
            providers = CollectionsKt.listOf(configs);
        } else {
            SignInUi.ProviderConfig[] configs = new SignInUi.ProviderConfig[2];
            SignInUi.ProviderConfig.EmailBuilder emailBuilder = new SignInUi.ProviderConfig.EmailBuilder();
            emailBuilder.params.putBoolean("extra_require_name", true);
            configs[0] = emailBuilder.build();
            Bundle anonymousParams = new Bundle();
            if (!SignInUi.SUPPORTED_PROVIDERS.contains("anonymous") && !SignInUi.EXTRA_PROVIDERS.contains("anonymous")) {
                throw new IllegalArgumentException("Unknown provider: anonymous");
            }
            configs[1] = new SignInUi.ProviderConfig("anonymous", anonymousParams, null);
            providers = CollectionsKt.listOf(configs);
        }

        // The same SignInUi instance supplies the app used for the theme check, the Intent's
        // context and the app name below.
        SignInUi signInUi = SignInUi.getInstance();
        ArrayList<SignInUi.ProviderConfig> configuredProviders = new ArrayList<>();
        String tosUrl = context.getString(R.string.tos_url);
        String privacyPolicyUrl = context.getString(R.string.privacy_url);
        // Both URLs come from string resources and are checked before any Intent is built, so a
        // missing value fails here.
        Validation.checkNotNull(tosUrl, "tosUrl cannot be null");
        Validation.checkNotNull(privacyPolicyUrl, "privacyPolicyUrl cannot be null");
        AppInstance themeApp = signInUi.app;
        themeApp.ensureNotDeleted();
        Context themeContext = themeApp.applicationContext;
        Object[] formatArgs = new Object[0];
        try {
            // The theme is resolved against the sign-in app's application context; an unknown id
            // and a non-style resource both end in the same IllegalArgumentException.
            if (!"style".equals(themeContext.getResources().getResourceTypeName(R.style.FirebaseLoginTheme))) {
                String message = String.format("theme identifier is unknown or not a style definition", formatArgs);
                throw new IllegalArgumentException(message);
            }
        } catch (Resources.NotFoundException e) {
            String message = String.format("theme identifier is unknown or not a style definition", formatArgs);
            throw new IllegalArgumentException(message);
        }
        // A list holding only the anonymous entry is rejected, because anonymous sign-in alone
        // needs no UI.
        if (providers.size() == 1 && providers.get(0).providerId.equals("anonymous")) {
            throw new IllegalStateException("Sign in as guest cannot be the only sign in method. In this case, sign the user in anonymously your self; no UI is needed.");
        }
        // The list is cleared before filling so the duplicate check only sees providers from this
        // call.
        configuredProviders.clear();
        for (SignInUi.ProviderConfig provider : providers) {
            // A config already added, as judged by its equals, is a duplicate; the message names
            // its providerId and says it was set twice.
            if (configuredProviders.contains(provider)) {
                String message = String.join("", new StringBuilder("Each provider can only be set once. "),
                        provider.providerId, " was set twice.");
                throw new IllegalArgumentException(message);
            }
            configuredProviders.add(provider);
        }
        // An empty provider list falls back to a single default email config.
        if (configuredProviders.isEmpty()) {
            configuredProviders.add(new SignInUi.ProviderConfig.EmailBuilder().build());
        }
        AppInstance intentApp = signInUi.app;
        intentApp.ensureNotDeleted();
        Context appContext = intentApp.applicationContext;
        AppInstance nameApp = signInUi.app;
        nameApp.ensureNotDeleted();
        String appName = nameApp.name;

        // The Intent is created against the sign-in app's application context rather than the
        // caller's. The params are positional: app name, providers, the checked theme, the
        // launcher icon and the two policy URLs, followed by fixed flags and nulls.
        return SignInIntents.createIntent(appContext, KickoffActivity.class, new SignInParams(
                appName,
                configuredProviders,
                null,
                R.style.FirebaseLoginTheme,
                R.mipmap.ic_launcher,
                tosUrl,
                privacyPolicyUrl,
                false,
                false,
                false,
                true,
                false,
                null,
                null,
                null
        ));
    }

}
