package app.crop;

import android.graphics.Bitmap;

import com.yashoid.instacropper.InstaCropperView;

import app.usecase.UseCaseBuilder;
import pl.rentarex.elnolia.profile.edit.photo.ProfilePhotoPickViewModel;
import profile.photo.OnPhotoPicked;
import profile.photo.OnPhotoUploadError;
import profile.photo.ProfilePhotoPickFragment;

/**
 * Receives the cropped profile photo: it is saved to a picture file, and the file then becomes the
 * profile's new photo (OnPhotoPicked). A failed crop or save shows the photo-change error.
 */
public final class CropCallback implements InstaCropperView.BitmapCallback {
    public final ProfilePhotoPickFragment fragment;

    public CropCallback(ProfilePhotoPickFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        ProfilePhotoPickViewModel viewModel = this.fragment.getViewModel();
        if (bitmap == null) {
            viewModel.showPhotoChangeError();
            return;
        }
        UseCaseBuilder builder = viewModel.buildUseCase(viewModel.saveProfileImageFileUseCase);
        builder.setArgument(bitmap);
        builder.setLoader(viewModel.isLoadingLiveData);
        builder.execute(new OnPhotoPicked(viewModel), new OnPhotoUploadError(viewModel));
    }
}
