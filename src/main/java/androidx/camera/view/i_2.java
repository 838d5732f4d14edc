package androidx.camera.view;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.login.LoginIntentFactory;
import pl.rentarex.elnolia.profile.my.MyProfileViewModel;

/**
 * The my-profile screen's step when no profile can be had: once the user is signed out, the
 * sign-in screen opens. (An app class, though its name sits in a library package.)
 */
public final class i_2 implements OnCompleteListener<Void> {
    public final MyProfileViewModel viewModel;

    public i_2(MyProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete(Task<Void> task) {
        this.viewModel.navigate(new LoginIntentFactory());
    }
}
