// Stand-in for FirebaseUI Auth (com.firebase.ui.auth.AuthUI): sign-out and account deletion over the Firebase Auth stand-in.
package com.firebase.ui.auth;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class AuthUI {
    private static final AuthUI INSTANCE = new AuthUI();

    private AuthUI() {
    }

    public static AuthUI getInstance() {
        return INSTANCE;
    }

    public Task<Void> signOut(Context context) {
        // Firebase only, at once; FirebaseUI also signs out identity providers.
        FirebaseAuth.getInstance().signOut();
        return Tasks.forResult(null);
    }

    public Task<Void> delete(Context context) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) {
            // FirebaseUI uses FirebaseAuthInvalidUserException here.
            return Tasks.forException(new IllegalStateException("No currently signed in user."));
        }
        return user.delete();
    }
}
