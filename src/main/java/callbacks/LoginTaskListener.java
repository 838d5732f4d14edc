/*
 * Play services task listener for the splash screen: once the sign-out task finishes, a
 * LoginIntentFactory is posted through the SplashViewModel.
 */
package callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.login.LoginIntentFactory;
import pl.rentarex.elnolia.splash.SplashViewModel;

/**
 * After the sign-out (immediate path) the login screen opens.
 */
public final class LoginTaskListener implements OnCompleteListener<Void> {
    public final SplashViewModel viewModel;

    public LoginTaskListener(SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The task result is not checked, so the login screen opens whether the task succeeded or
     * failed.
     */
    @Override
    public void onComplete(Task<Void> task) {
        viewModel.navigate(new LoginIntentFactory());
    }
}
