/*
 * Receives the cropped photo file and starts the compression use case on it, with isCompressing as
 * loader, PhotoFileHandler on success and OnFailureResetter on failure. The job is kept in
 * saveJob.
 */
package addphoto;

import app.usecase.UseCaseBuilder;

import java.io.File;

import pl.rentarex.elnolia.add.details.AddPhotoDetailsViewModel;

public final class PhotoFileCallback extends kd.f_2 implements jd.l_2 {
    public final AddPhotoDetailsViewModel viewModel;

    public PhotoFileCallback(AddPhotoDetailsViewModel addPhotoDetailsViewModel) {
        super(1);
        this.viewModel = addPhotoDetailsViewModel;
    }

    @Override
    public final Object i(Object obj) {
        kotlin.Unit unit;
        File file = (File) obj;
        AddPhotoDetailsViewModel addPhotoDetailsViewModel = this.viewModel;
        if (file == null) {
            unit = null;
        } else {
            UseCaseBuilder b = addPhotoDetailsViewModel.buildUseCase(addPhotoDetailsViewModel.compressSnapImageUseCase);
            b.setLoader(addPhotoDetailsViewModel.isCompressing);
            b.setArgument(file);
            addPhotoDetailsViewModel.saveJob = b.execute(new PhotoFileHandler(addPhotoDetailsViewModel), new OnFailureResetter(addPhotoDetailsViewModel));
            unit = kotlin.Unit.INSTANCE;
        }
        // unit stays null only for a null file, so a missing file shows the compression error
        // without starting any use case.
        if (unit == null) {
            addPhotoDetailsViewModel.showCompressionError();
        }
        return kotlin.Unit.INSTANCE;
    }
}
