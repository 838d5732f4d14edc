/*
 * Saves a bitmap as a full-quality JPEG in the app's external Pictures directory, under a file
 * name built from the current time in milliseconds. The write is delegated to
 * SaveBitmapAsFileUseCase, and the new file is returned.
 */
package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

import app.camera.Intrinsics;

import usecase.UseCase;

public final class SaveBitmapToPictures extends UseCase {

    public final Context context;
    public final SaveBitmapAsFileUseCase saveUseCase;

    public SaveBitmapToPictures(Context context, SaveBitmapAsFileUseCase saveBitmapAsFileUseCase) {
        Intrinsics.checkNotNullParameter(saveBitmapAsFileUseCase, "saveBitmapAsFileUseCase");
        this.context = context;
        this.saveUseCase = saveBitmapAsFileUseCase;
    }

    @Override
    public Object execute(Object obj) throws IOException {
        return saveBitmap((Bitmap) obj);
    }

    public File saveBitmap(Bitmap bitmap) throws IOException {
        Intrinsics.checkNotNullParameter(bitmap, "argument");
        // Names are unique only to the millisecond, so two saves in the same millisecond share a
        // name and the later one overwrites the earlier.
        String str = System.currentTimeMillis() + ".jpg";
        File file = new File(this.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + str);
        // Quality 100 is the maximum JPEG quality for compress.
        return this.saveUseCase.saveBitmap(new SaveBitmapAsFileUseCase.SaveRequest(bitmap, file, 100));
    }
}
