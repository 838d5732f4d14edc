// Stand-in for Firebase Authentication (com.google.firebase.auth.FirebaseAuth): the accounts of this device and the one signed in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** E-mail accounts by address, with their passwords. */
    private final Map<String, FirebaseUser> accounts = new LinkedHashMap<>();
    /**
     * Accounts and passwords live only in these in-memory maps, so they are lost when the process
     * ends; Firebase keeps them on its servers.
     */
    private final Map<String, String> passwords = new LinkedHashMap<>();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    synchronized void setCurrentUser(FirebaseUser user) {
        currentUser = user;
    }

    public void signOut() {
        setCurrentUser(null);
    }

    public Task<AuthResult> signInAnonymously() {
        // Each call makes a new user with a fresh random uid. Firebase instead returns the
        // anonymous user who is already signed in.
        FirebaseUser user = new FirebaseUser(this, UUID.randomUUID().toString(), null, null, null, true, "anonymous");
        setCurrentUser(user);
        return Tasks.forResult(result(user, "anonymous"));
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        FirebaseUser user = accounts.get(email);
        if (user == null) {
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier."));
        }
        if (!passwords.get(email).equals(password)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_WRONG_PASSWORD", "The password is invalid."));
        }
        currentUser = user;
        return Tasks.forResult(result(user, "password"));
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (email == null || !email.contains("@")) {
            return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_EMAIL", "The email address is badly formatted."));
        }
        if (password == null || password.length() < 6) {
            return Tasks.forException(new FirebaseAuthException("ERROR_WEAK_PASSWORD", "The password must be 6 characters long or more."));
        }
        if (accounts.containsKey(email)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account."));
        }
        FirebaseUser user = new FirebaseUser(this, UUID.randomUUID().toString(), null, email, null, false, "password");
        accounts.put(email, user);
        passwords.put(email, password);
        currentUser = user;
        return Tasks.forResult(result(user, "password"));
    }

    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        if (!accounts.containsKey(email)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier."));
        }
        // No e-mail is sent, unlike Firebase; the task only checks that the address belongs to an
        // account here.
        return Tasks.forResult(null);
    }

    synchronized void deleteAccount(FirebaseUser user) {
        if (user.getEmail() != null && accounts.get(user.getEmail()) == user) {
            accounts.remove(user.getEmail());
            passwords.remove(user.getEmail());
        }
    }

    private static AuthResult result(final FirebaseUser user, final String providerId) {
        return new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }

            @Override
            public AdditionalUserInfo getAdditionalUserInfo() {
                return () -> providerId;
            }
        };
    }
}
