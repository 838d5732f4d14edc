/*
 * Handles the capture result the same way CameraResultLambda does. For code -1 it ignores the
 * returned Intent and reads the path of FileUtils.photoFile. When that file is set, it navigates
 * to photo details with false as the second flag. Any other code, or a null file, ends with Unit
 * and no navigation.
 */
package ui.addchoose;

import android.content.Intent;

import files.FileUtils;
import functions.Function2;
import app.runtime.LambdaBase;
import kotlin.Unit;
import photo.details.AddPhotoDetailsDestination;
import photo.details.AddPhotoDetailsExtraData;

import java.io.File;

import pl.rentarex.elnolia.add.choose.AddChooseViewModel;

public final class SystemCameraResultLambda extends LambdaBase implements Function2 {

    public final AddChooseViewModel viewModel;

    @Override
    public Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Intent intent = (Intent) obj2;
        if (intValue == -1) {
            File file = FileUtils.photoFile;
            String absolutePath = file != null ? file.getAbsolutePath() : null;
            if (absolutePath != null) {
                viewModel.navigate(new AddPhotoDetailsDestination(new AddPhotoDetailsExtraData(absolutePath, false)));
            }
        }
        return Unit.INSTANCE;
    }

    public SystemCameraResultLambda(AddChooseViewModel addChooseViewModel) {
        super(2);
        this.viewModel = addChooseViewModel;
    }
}
