/*
 * Success callback for the profile save that navigates with a success message followed by an empty
 * action.
 */
package profile.photo;

import kotlin.Unit;
import app.nav.ActionList;
import app.nav.EmptyAction;
import error.result.ErrorResult;
import functions.l_2;
import app.runtime.f_2;

import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.profile.edit.photo.ProfilePhotoPickViewModel;

public final class OnPhotoUploaded extends f_2 implements l_2 {

    public final ProfilePhotoPickViewModel viewModel;

    public OnPhotoUploaded(ProfilePhotoPickViewModel profilePhotoPickViewModel) {
        super(1);
        this.viewModel = profilePhotoPickViewModel;
    }

    @Override
    public final Object i(Object obj) {
        ProfilePhotoPickViewModel profilePhotoPickViewModel = this.viewModel;
        // The message text comes from the profile_photo_change_success string resource. ActionList
        // bundles the message result and the EmptyAction into a single navigate call.
        profilePhotoPickViewModel.navigate(new ActionList(new ErrorResult(1, profilePhotoPickViewModel.resourceProvider.getString(R.string.profile_photo_change_success), 0), new EmptyAction()));
        return Unit.INSTANCE;
    }
}
