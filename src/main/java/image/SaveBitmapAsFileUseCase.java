/*
 * Writes a bitmap to a file as a JPEG at a quality the caller chooses, and returns that same file.
 * SaveRequest bundles the three inputs, and execute lets callers of the generic UseCase entry
 * point reach saveBitmap by casting its argument.
 */
package image;

import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.camera.Intrinsics;

import usecase.UseCase;

public final class SaveBitmapAsFileUseCase extends UseCase {

    /**
     * Immutable input for saveBitmap: bitmap and targetFile are null-checked at construction, and
     * quality is passed to compress unchanged.
     */
    public static final class SaveRequest {
        public final Bitmap bitmap;
        public final File targetFile;
        public final int quality;

        public SaveRequest(Bitmap bitmap, File targetFile, int quality) {
            Intrinsics.checkNotNullParameter(bitmap, "bitmap");
            Intrinsics.checkNotNullParameter(targetFile, "targetFile");
            this.bitmap = bitmap;
            this.targetFile = targetFile;
            this.quality = quality;
        }
    }

    public File saveBitmap(SaveRequest saveRequest) throws IOException {
        Intrinsics.checkNotNullParameter(saveRequest, "argument");
        // Opening a FileOutputStream on an existing file truncates it, so the target is
        // overwritten rather than appended to.
        OutputStream fos = new BufferedOutputStream(new FileOutputStream(saveRequest.targetFile));
        saveRequest.bitmap.compress(Bitmap.CompressFormat.JPEG, saveRequest.quality, fos);
        // Closing flushes the buffered bytes to disk, so the returned file is complete only after
        // this call.
        fos.close();
        return saveRequest.targetFile;
    }

    @Override
    public Object execute(Object obj) throws IOException {
        // An argument that is not a SaveRequest fails here with a ClassCastException.
        return saveBitmap((SaveRequest) obj);
    }
}
