/*
 * Failure callback that MyProfileFragment passes to the profile download: on any error it submits
 * a task for the view model to the scheduler bound to the view model's context, then returns Unit.
 */
package app.profile;

import androidx.camera.view.i_2;

import app.error.ProfileException;
import functions.l_2;
import app.runtime.f_2;
import pl.rentarex.elnolia.profile.my.MyProfileViewModel;
import tasks.Scheduler;

import java.util.Objects;

public final class ProfileErrorObserver extends f_2 implements l_2 {
    public final MyProfileViewModel viewModel;

    public ProfileErrorObserver(MyProfileViewModel myProfileViewModel) {
        super(1);
        this.viewModel = myProfileViewModel;
    }

    @Override
    public Object i(final Object obj) {
        z.e_2.l((ProfileException) obj, "it");
        final MyProfileViewModel myProfileViewModel = this.viewModel;
        Objects.requireNonNull(myProfileViewModel);
        // Submits the same task type that ProfileLoadObserver submits when no profile arrives.
        Scheduler.getInstance().forContext(myProfileViewModel.context).submit(new i_2(myProfileViewModel));
        return kotlin.Unit.INSTANCE;
    }
}
