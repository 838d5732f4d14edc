// Stand-in for FirebaseUI Auth (com.firebase.ui.auth.IdpResponse): the sign-in screen's answer, carried in the result Intent.
package com.firebase.ui.auth;

import android.content.Intent;

public class IdpResponse {
    static final String EXTRA_PROVIDER = "extra_idp_provider";
    static final String EXTRA_EMAIL = "extra_idp_email";
    static final String EXTRA_NEW_USER = "extra_idp_new_user";
    static final String EXTRA_ERROR = "extra_idp_error";

    private final String providerType;
    private final String email;
    private final boolean newUser;
    private final String error;

    IdpResponse(String providerType, String email, boolean newUser, String error) {
        this.providerType = providerType;
        this.email = email;
        this.newUser = newUser;
        this.error = error;
    }

    /**
     * Reads separate extras instead of the single Parcelable FirebaseUI stores, and gives null
     * when neither provider nor error is set.
     */
    public static IdpResponse fromResultIntent(Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_PROVIDER) && !intent.hasExtra(EXTRA_ERROR)) {
            return null;
        }
        return new IdpResponse(intent.getStringExtra(EXTRA_PROVIDER), intent.getStringExtra(EXTRA_EMAIL),
                intent.getBooleanExtra(EXTRA_NEW_USER, false), intent.getStringExtra(EXTRA_ERROR));
    }

    Intent toIntent() {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_PROVIDER, providerType);
        intent.putExtra(EXTRA_EMAIL, email);
        intent.putExtra(EXTRA_NEW_USER, newUser);
        if (error != null) {
            intent.putExtra(EXTRA_ERROR, error);
        }
        return intent;
    }

    public String getProviderType() {
        return providerType;
    }

    public String getEmail() {
        return email;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public boolean isSuccessful() {
        return error == null;
    }

    public Exception getError() {
        // FirebaseUI gives a FirebaseUiException, while this builds a new IllegalStateException on
        // each call.
        return error == null ? null : new IllegalStateException(error);
    }
}
