/*
 * A no-argument callback for ProfileEditViewModel. It sends a password-reset email to the
 * signed-in user's address, hides the password field and signs out through AuthUI. The sign-out
 * task is then handed to a TaskCallbacks built with the view model.
 */
package profile;

import callbacks.TaskCallbacks;

import com.google.firebase.auth.FirebaseAuth;

import com.firebase.ui.auth.AuthUI;
import com.google.firebase.auth.FirebaseUser;

import functions.Function0;
import app.camera.Intrinsics;
import kotlin.Unit;
import pl.rentarex.elnolia.profile.edit.ProfileEditViewModel;
import runtime.Lambda;

import com.google.android.gms.tasks.Task;

public final class DeleteAccountAction extends Lambda implements Function0 {
    public final ProfileEditViewModel $viewModel;

    @Override // functions.Function0
    public Object invoke() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(auth, "getInstance()");
        FirebaseUser user = auth.getCurrentUser();
        if (user != null) {
            String uid = user.getEmail();
            // With no signed-in user or no email, no reset email is sent, but the field is still
            // hidden and sign-out still runs.
            if (uid != null) {
                auth.sendPasswordResetEmail(uid);
            }
        }
        this.$viewModel.passwordFieldVisibleLiveData.setValue(Boolean.FALSE);
        Task<Void> task = AuthUI.getInstance().signOut(this.$viewModel.context);
        ProfileEditViewModel profileEditViewModel = this.$viewModel;
        // signOut finishes asynchronously; the TaskCallbacks listener runs on completion whether
        // the task succeeded or failed.
        task.addOnCompleteListener(new TaskCallbacks(profileEditViewModel, 3));
        return Unit.INSTANCE;
    }

    public DeleteAccountAction(ProfileEditViewModel profileEditViewModel) {
        super(0);
        this.$viewModel = profileEditViewModel;
    }
}
