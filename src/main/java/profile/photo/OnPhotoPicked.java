/*
 * Handles a chosen photo file by storing it on the view model's profile and running the
 * save-profile use case. The use case's success and failure results are routed to the upload
 * callbacks.
 */
package profile.photo;

import app.model.Profile;
import app.usecase.UseCaseBuilder;

import functions.l_2;
import app.runtime.f_2;

import java.io.File;

import pl.rentarex.elnolia.profile.edit.photo.ProfilePhotoPickViewModel;

public final class OnPhotoPicked extends f_2 implements l_2 {

    public final ProfilePhotoPickViewModel viewModel;

    public OnPhotoPicked(ProfilePhotoPickViewModel profilePhotoPickViewModel) {
        super(1);
        this.viewModel = profilePhotoPickViewModel;
    }

    @Override
    public final Object i(Object obj) {
        File file = (File) obj;
        ProfilePhotoPickViewModel profilePhotoPickViewModel = this.viewModel;
        // Nothing happens unless this check passes, and the callback returns Unit either way.
        if (bc.i_2.c(null)) {
            Profile profile = profilePhotoPickViewModel.profile;
            // Without a loaded profile there is nothing to attach the file to, so the photo change
            // error is shown instead of a save.
            if (profile != null) {
                profile.profilePictureFile = file;
                UseCaseBuilder useCaseBuilder = profilePhotoPickViewModel.buildUseCase(profilePhotoPickViewModel.saveProfileUseCase);
                // The argument is the same profile object that was just updated, so the save
                // carries the new picture file. isLoadingLiveData is handed to the builder as its
                // loader.
                useCaseBuilder.setArgument(profilePhotoPickViewModel.profile);
                useCaseBuilder.setLoader(profilePhotoPickViewModel.isLoadingLiveData);
                // OnPhotoUploaded receives success and OnPhotoUploadError receives failure.
                useCaseBuilder.execute(new OnPhotoUploaded(profilePhotoPickViewModel), new OnPhotoUploadError(profilePhotoPickViewModel));
            } else {
                profilePhotoPickViewModel.showPhotoChangeError();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
