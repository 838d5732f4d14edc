package auth;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

/** Sends the verification e-mail again to the signed-in user. */
public final class EmailVerifier {

    private EmailVerifier() {
    }

    /** Does nothing while nobody is signed in. */
    public static void send(FirebaseAuth auth) {
        FirebaseUser user = auth.getCurrentUser();
        if (user != null) {
            user.sendEmailVerification();
        }
    }
}
