/*
 * Runs when an email verification task completes, whether or not it succeeded. It first replaces
 * the verification state with a copy made with false arguments. It then re-reads the current
 * Firebase user to choose between a success result, which also clears the banner, and a pending
 * result.
 */
package app.beltario;

import androidx.lifecycle.v_2;

import app.views.VerifyEmailView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import error.result.ErrorResult;

import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.list.snap.BeltaRioViewModel;

import ads.rtb.UserChecks;

public final class EmailVerificationListener implements OnCompleteListener<Void> {
    public final BeltaRioViewModel viewModel;

    // region Override methods

    @Override
    public final void onComplete(Task<Void> task) {
        BeltaRioViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<VerifyEmailView.VerifyEmailState> verificationState = viewModel.verificationState;
        VerifyEmailView.VerifyEmailState state = verificationState.getValue();
        // A null current state stays null instead of being copied.
        verificationState.setValue(state == null ? null : VerifyEmailView.VerifyEmailState.copy(state, false, false, 1));
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        ErrorResult errorResult;
        // The task's own outcome is not inspected; only the signed-in user's current status
        // decides. A missing user counts as still pending.
        if (user != null && !UserChecks.needsEmailVerification(user)) {
            viewModel.bannerState.setValue(null);
            errorResult = new ErrorResult(1, viewModel.stringProvider.getString(R.string.email_verification_success), 0);
        } else {
            errorResult = new ErrorResult(2, viewModel.stringProvider.getString(R.string.email_verification_pending), 0);
        }
        viewModel.navigate(errorResult);
    }

    // endregion

    public EmailVerificationListener(BeltaRioViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
