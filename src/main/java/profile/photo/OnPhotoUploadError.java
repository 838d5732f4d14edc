/*
 * Failure callback for the profile save. It ignores the exception's details and asks the view
 * model to show the photo change error.
 */
package profile.photo;

import kotlin.Unit;
import app.error.ProfileException;
import functions.l_2;
import app.runtime.f_2;
import app.camera.e_2;

import pl.rentarex.elnolia.profile.edit.photo.ProfilePhotoPickViewModel;

public final class OnPhotoUploadError extends f_2 implements l_2 {

    public final ProfilePhotoPickViewModel viewModel;

    public OnPhotoUploadError(ProfilePhotoPickViewModel profilePhotoPickViewModel) {
        super(1);
        this.viewModel = profilePhotoPickViewModel;
    }

    @Override
    public final Object i(Object obj) {
        // The argument is cast to ProfileException, so an object of any other type throws
        // ClassCastException before the error is shown.
        e_2.l((ProfileException) obj, "it");
        this.viewModel.showPhotoChangeError();
        return Unit.INSTANCE;
    }
}
