package auth

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

/**
 * A signed-in e-mail user who has not confirmed the address yet. Anonymous (guest) users have no
 * address to confirm, so they never count as unverified.
 */
fun FirebaseUser.isUnverified(): Boolean = !isEmailVerified && !isAnonymous

/**
 * Sends the verification e-mail again to the current user; does nothing when nobody is signed in.
 */
fun FirebaseAuth.resendVerificationEmail() {
    currentUser?.sendEmailVerification()
}
