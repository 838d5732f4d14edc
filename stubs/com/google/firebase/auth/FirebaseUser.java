// Stand-in for Firebase Authentication (com.google.firebase.auth.FirebaseUser): one account with its profile, e-mail verification state and provider.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class FirebaseUser implements UserInfo {
    private final FirebaseAuth auth;
    private final String uid;
    private String displayName;
    private final String email;
    private Uri photoUrl;
    private final boolean anonymous;
    private final String providerId;
    private boolean emailVerified;
    private boolean verificationSent;
    private boolean deleted;

    FirebaseUser(FirebaseAuth auth, String uid, String displayName, String email, Uri photoUrl, boolean anonymous, String providerId) {
        this.auth = auth;
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
        this.anonymous = anonymous;
        this.providerId = providerId;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getProviderId() {
        return "firebase";
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    /** getEmail under its obfuscated name. */
    public String L0() {
        return getEmail();
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public Uri getPhotoUrl() {
        return photoUrl;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public synchronized boolean isEmailVerified() {
        return emailVerified;
    }

    /** One entry for the provider that signed this account in ("password", "google.com", ...). */
    public List<? extends UserInfo> getProviderData() {
        if (anonymous) {
            return Collections.emptyList();
        }
        final FirebaseUser user = this;
        return Collections.singletonList(new UserInfo() {
            @Override
            public String getUid() {
                return user.uid;
            }

            @Override
            public String getProviderId() {
                return user.providerId;
            }

            @Override
            public String getDisplayName() {
                return user.displayName;
            }

            @Override
            public String getEmail() {
                return user.email;
            }

            @Override
            public Uri getPhotoUrl() {
                return user.photoUrl;
            }
        });
    }

    public Task<Void> updateProfile(String displayName, Uri photoUrl) {
        synchronized (this) {
            this.displayName = displayName;
            this.photoUrl = photoUrl;
        }
        return Tasks.forResult(null);
    }

    public Task<Void> reload() {
        synchronized (this) {
            if (deleted) {
                return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND", "The user account has been deleted."));
            }
            // The user follows the link of the verification e-mail sent before this reload.
            if (verificationSent) {
                emailVerified = true;
            }
        }
        return Tasks.forResult(null);
    }

    /** Only an e-mail account can be sent a verification. */
    public Task<Void> sendEmailVerification() {
        synchronized (this) {
            if (email == null) {
                return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_EMAIL", "The user has no e-mail address."));
            }
            // Nothing is e-mailed, unlike Firebase; the flag alone lets a later reload mark the
            // address verified.
            verificationSent = true;
        }
        return Tasks.forResult(null);
    }


    /**
     * forceRefresh is ignored, and the token carries no iat, exp, iss or aud claims, so it never
     * expires. Firebase ID tokens carry these claims and expire after an hour.
     */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        synchronized (this) {
            if (deleted) {
                return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND", "The user account has been deleted."));
            }
        }
        // An ID token as Firebase issues it: a JWT whose payload names the user (user_id, sub) with
        // the e-mail and name; the signature part stands for Google's, which no one here checks.
        com.google.gson.JsonObject claims = new com.google.gson.JsonObject();
        claims.addProperty("user_id", uid);
        claims.addProperty("sub", uid);
        claims.addProperty("email", getEmail());
        claims.addProperty("name", getDisplayName());
        java.util.Base64.Encoder base64 = java.util.Base64.getUrlEncoder().withoutPadding();
        String header = base64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        String payload = base64.encodeToString(claims.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return Tasks.forResult(new GetTokenResult(header + "." + payload + "." + UUID.nameUUIDFromBytes(uid.getBytes())));
    }

    public Task<Void> delete() {
        synchronized (this) {
            deleted = true;
        }
        // Deletion succeeds here even without a recent sign-in, where Firebase can fail and ask
        // the user to sign in again first.
        auth.deleteAccount(this);
        if (auth.getCurrentUser() == this) {
            auth.setCurrentUser(null);
        }
        return Tasks.forResult(null);
    }
}
