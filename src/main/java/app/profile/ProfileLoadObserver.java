/*
 * Success callback of the profile download. It publishes the display name of the delivered profile
 * into the view model's live data, and gives bioLiveData the profile's picture URL. When the
 * result is null it falls back to the same scheduled task as ProfileErrorObserver.
 */
package app.profile;

import kotlin.Unit;
import androidx.lifecycle.v_2;

import functions.l_2;
import app.runtime.f_2;
import app.model.Profile;
import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.profile.my.MyProfileViewModel;
import tasks.Scheduler;

import java.util.Objects;

public final class ProfileLoadObserver extends f_2 implements l_2 {
    public final MyProfileViewModel viewModel;

    public ProfileLoadObserver(MyProfileViewModel myProfileViewModel) {
        super(1);
        this.viewModel = myProfileViewModel;
    }

    @Override
    public Object i(Object obj) {
        Profile profile = (Profile) obj;
        String str;
        Unit unit;
        MyProfileViewModel myProfileViewModel = this.viewModel;
        Objects.requireNonNull(myProfileViewModel);
        if (profile == null) {
            unit = null;
        } else {
            // Guests get the localized guest string instead of their nickname, so a guest's
            // nickname is never shown.
            if (profile.guest) {
                myProfileViewModel.usernameLiveData.j(myProfileViewModel.resourceProvider.getString(R.string.guest));
            } else {
                v_2<String> usernameLiveData = myProfileViewModel.usernameLiveData;
                String str2 = profile.nickname;
                // A null nickname is published as an empty string.
                if (str2 == null) {
                    str = "";
                } else {
                    str = str2;
                }
                usernameLiveData.j(str);
            }
            myProfileViewModel.bioLiveData.j(profile.profilePictureUrl);
            // unit marks that a profile was handled; it stays null only for a null profile.
            unit = Unit.INSTANCE;
        }
        // no profile was delivered
        if (unit == null) {
            Scheduler.getInstance().forContext(myProfileViewModel.context).submit(new androidx.camera.view.i_2(myProfileViewModel));
        }
        return Unit.INSTANCE;
    }
}
