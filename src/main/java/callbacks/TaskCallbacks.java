package callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.login.LoginIntentFactory;
import pl.rentarex.elnolia.profile.edit.ProfileEditViewModel;

/**
 * Completion of the sign-out that follows the password reset on the edit-profile screen (kind 3):
 * the user is taken to the sign-in screen.
 */
public final class TaskCallbacks implements OnCompleteListener<Void> {
    public final ProfileEditViewModel viewModel;
    public final int kind;

    public TaskCallbacks(ProfileEditViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (this.kind == 3) {
            this.viewModel.navigate(new LoginIntentFactory());
        }
    }
}
