/*
 * Handles the gallery picker result. It continues only with code -1 (Activity.RESULT_OK), a
 * non-null Intent and a non-null data Uri. The picked content is resolved through
 * FileUtils.getCachedFile using the view model's context. The file's path then goes to photo
 * details with true as the second flag, where the camera handlers pass false. Any other
 * combination returns Unit without navigating.
 */
package ui.addchoose;

import android.content.Intent;
import android.net.Uri;

import app.camera.Intrinsics;
import files.FileUtils;
import functions.Function2;
import app.runtime.LambdaBase;
import kotlin.Unit;
import photo.details.AddPhotoDetailsDestination;
import photo.details.AddPhotoDetailsExtraData;

import pl.rentarex.elnolia.add.choose.AddChooseViewModel;

public final class GalleryResultLambda extends LambdaBase implements Function2 {

    public final AddChooseViewModel viewModel;

    @Override
    public Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Intent intent = (Intent) obj2;
        if (intValue == -1 && intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                AddChooseViewModel addChooseViewModel = viewModel;
                String path = FileUtils.getCachedFile(addChooseViewModel.context, data).getPath();
                Intrinsics.checkNotNullExpressionValue(path, "file.path");
                addChooseViewModel.navigate(new AddPhotoDetailsDestination(new AddPhotoDetailsExtraData(path, true)));
            }
        }
        return Unit.INSTANCE;
    }

    public GalleryResultLambda(AddChooseViewModel addChooseViewModel) {
        super(2);
        this.viewModel = addChooseViewModel;
    }
}
