/*
 * Pushes each verification state emitted by LiveData into a single VerifyEmailView;
 * ViewStateObserver creates that view and registers this observer for it.
 */
package app.beltario;

import androidx.lifecycle.Observer;

import app.views.VerifyEmailView;

/**
 * Observer for emailVerifyState
 */
public final class EmailVerifyStateObserver implements Observer {
    public final VerifyEmailView verifyEmailView;

    // region Override methods

    @Override
    public final void onChanged(Object o) {
        VerifyEmailView verifyEmailView = this.verifyEmailView;
        // The cast relies on the observed LiveData emitting only VerifyEmailState values or null.
        VerifyEmailView.VerifyEmailState state = (VerifyEmailView.VerifyEmailState) o;
        verifyEmailView.setState(state);
    }

    // endregion

    public EmailVerifyStateObserver(VerifyEmailView verifyEmailView) {
        this.verifyEmailView = verifyEmailView;
    }
}
