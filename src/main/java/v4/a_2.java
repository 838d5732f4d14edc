package v4;

import android.content.Context;
import android.graphics.Bitmap;

import com.yashoid.instacropper.InstaCropperView;

import java.io.File;

import addphoto.AddPhotoDetailsFragment;
import addphoto.OnFailureResetter;
import addphoto.PhotoFileCallback;
import app.usecase.UseCaseBuilder;
import image.SaveBitmapAsFileUseCase;
import pl.rentarex.elnolia.add.details.AddPhotoDetailsViewModel;

/**
 * Receives the cropped photo of the add-photo screen: writes it as a JPEG file in the cache
 * directory, then hands the file to PhotoFileCallback (compression and the snap's photo).
 */
public final class a_2 implements InstaCropperView.BitmapCallback {
    public final AddPhotoDetailsFragment fragment;

    public a_2(AddPhotoDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        AddPhotoDetailsViewModel viewModel = this.fragment.getViewModel();
        Context context = this.fragment.getContext();
        if (bitmap == null || context == null) {
            viewModel.isCompressing.setValue(false);
            viewModel.showCompressionError();
            return;
        }
        File file = new File(context.getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        UseCaseBuilder builder = viewModel.buildUseCase(viewModel.saveBitmapIntoFileUseCase);
        builder.setLoader(viewModel.isCompressing);
        builder.setArgument(new SaveBitmapAsFileUseCase.SaveRequest(bitmap, file, 90));
        builder.execute(new PhotoFileCallback(viewModel), new OnFailureResetter(viewModel));
    }
}
