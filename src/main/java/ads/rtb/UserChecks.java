package ads.rtb;

import com.google.firebase.auth.FirebaseUser;

/**
 * Checks on the signed-in user.
 */
public final class UserChecks {

    private UserChecks() {
    }

    /** True for a signed-in (not anonymous) user whose e-mail address is not verified yet. */
    public static boolean needsEmailVerification(FirebaseUser user) {
        return !user.isAnonymous() && !user.isEmailVerified();
    }
}
