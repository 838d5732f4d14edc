package handlers;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.login.LoginIntentFactory;
import pl.rentarex.elnolia.guest.GuestViewModel;

/** Once the guest account is signed out, goes to the sign-in screen. */
public final class GuestCompletionHandler implements OnCompleteListener<Void> {
    public final GuestViewModel viewModel;

    public GuestCompletionHandler(GuestViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete(Task<Void> task) {
        this.viewModel.navigate(new LoginIntentFactory());
    }
}
