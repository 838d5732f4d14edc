package ads.rtb;

import com.google.firebase.auth.FirebaseUser;

/**
 * Checks on the signed-in user.
 */
public final class UserChecks {
    private UserChecks() {
    }

    /**
     * An e-mail user who has not confirmed the address; anonymous (guest) users never need to.
     */
    public static boolean needsEmailVerification(FirebaseUser user) {
        return !user.isEmailVerified() && !user.isAnonymous();
    }
}
