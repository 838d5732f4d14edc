/*
 * Success callback of the compression step. It records the compressed file and its displayed size
 * on the snap's photo stats, then copies visibility, caption and location from the view model onto
 * the snap. Finally it starts the save use case with isCompressing as loader, ReadyHandler on
 * success and UnknownErrorHandler on failure. Nothing is saved when snap is null.
 */
package addphoto;

import android.location.Location;

import app.model.Snap;
import app.usecase.UseCaseBuilder;
import app.visibility.VisibilityOption;

import java.io.File;

import entity.SnapStats;

import pl.rentarex.elnolia.add.details.AddPhotoDetailsViewModel;

public final class PhotoFileHandler extends kd.f_2 implements jd.l_2 {
    public final AddPhotoDetailsViewModel viewModel;

    public PhotoFileHandler(AddPhotoDetailsViewModel addPhotoDetailsViewModel) {
        super(1);
        this.viewModel = addPhotoDetailsViewModel;
    }

    @Override
    public final Object i(Object obj) {
        try {
            kotlin.Pair pair;
            File file = (File) obj;
            AddPhotoDetailsViewModel addPhotoDetailsViewModel = this.viewModel;
            Snap current = addPhotoDetailsViewModel.snap;
            Location l = null;
            if (current != null) {
                SnapStats snapStats = current.photo;
                if (snapStats != null) {
                    snapStats.file = file;
                    // The file is stored even when it is null, and a null file gives a size of 0
                    // by 0.
                    if (file == null) {
                        pair = null;
                    } else {
                        androidx.exifinterface.media.ExifInterface exifInterface = new androidx.exifinterface.media.ExifInterface(file);
                        // Missing EXIF tags read as 0, so a missing orientation keeps the stored
                        // order. Example: a 4000 by 3000 image with orientation 6 stores width
                        // 3000 and height 4000.
                        int g = exifInterface.getAttributeInt("ImageWidth", 0);
                        int g2 = exifInterface.getAttributeInt("ImageLength", 0);
                        int g3 = exifInterface.getAttributeInt("Orientation", 0);
                        // Orientations 5 to 8 are turned by 90 degrees, so width and height swap
                        pair = (g3 == 5 || g3 == 6 || g3 == 7 || g3 == 8) ? new kotlin.Pair(Integer.valueOf(g2), Integer.valueOf(g)) : new kotlin.Pair(Integer.valueOf(g), Integer.valueOf(g2));
                    }
                    if (pair == null) {
                        pair = new kotlin.Pair(0, 0);
                    }
                    snapStats.width = ((Number) pair.getFirst()).intValue();
                    snapStats.height = ((Number) pair.getSecond()).intValue();
                }
            }
            Snap snap = addPhotoDetailsViewModel.snap;
            if (snap != null) {
                // selectedVisibility must hold a value here, because its visibility field is read
                // without a null check.
                snap.setVisibility(((VisibilityOption) addPhotoDetailsViewModel.selectedVisibility.getValue()).visibility);
                snap.description = (String) addPhotoDetailsViewModel.caption.getValue();
                // The location is attached only while isLoading reports TRUE. Otherwise l, which
                // is always null, is stored.
                snap.location = z.e_2.a(addPhotoDetailsViewModel.isLoading.getValue(), Boolean.TRUE) ? addPhotoDetailsViewModel.location : l;
                UseCaseBuilder b = addPhotoDetailsViewModel.buildUseCase(addPhotoDetailsViewModel.saveSnapUseCase);
                b.setLoader(addPhotoDetailsViewModel.isCompressing);
                b.setArgument(snap);
                b.execute(new ReadyHandler(addPhotoDetailsViewModel), new UnknownErrorHandler(addPhotoDetailsViewModel));
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from reading the image metadata without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
