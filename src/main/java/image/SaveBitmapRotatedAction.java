/*
 * Decodes an image file through Glide at its original size and rotates the pixels by the angle its
 * EXIF orientation tag names. It then overwrites the same file with the rotated JPEG at quality
 * 80, using SaveBitmapAsFileUseCase. The Glide request is waited on synchronously, so execute
 * blocks until decoding finishes. The Glide target is cleared in finally, whether saving succeeds
 * or throws.
 */
package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

import com.bumptech.glide.request.RequestFutureTarget;

import androidx.exifinterface.media.ExifInterface;

import app.camera.Intrinsics;

import usecase.UseCase;

public final class SaveBitmapRotatedAction extends UseCase {
    public final Context context;
    public final SaveBitmapAsFileUseCase saveUseCase;

    public SaveBitmapRotatedAction(Context context, SaveBitmapAsFileUseCase saveBitmapAsFileUseCase) {
        Intrinsics.checkNotNullParameter(saveBitmapAsFileUseCase, "saveBitmapAsFileUseCase");
        this.context = context;
        this.saveUseCase = saveBitmapAsFileUseCase;
    }

    @Override
    public Object execute(Object obj) throws IOException, InterruptedException, ExecutionException {
        File file = (File) obj;
        Intrinsics.checkNotNullParameter(file, "argument");
        RequestBuilder<Bitmap> requestBuilder = Glide.with(this.context).asBitmap().load(file);
        // Integer.MIN_VALUE for both sizes is Glide's Target.SIZE_ORIGINAL, so the bitmap keeps
        // the source image's dimensions.
        RequestFutureTarget target = (RequestFutureTarget) requestBuilder.submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
        try {
            Bitmap bitmap = (Bitmap) target.get();
            Matrix matrix = new Matrix();
            // Orientation maps as 3 to 180 degrees, 6 to 90 and 8 to 270; any other value,
            // including a missing tag (default 0), gives 0, so the initial 270 is always replaced.
            int orientation = new ExifInterface(file).getAttributeInt("Orientation", 0);
            float degrees = 270.0f;
            if (orientation != 3) {
                degrees = orientation != 6 ? orientation != 8 ? 0.0f : 270.0f : 90.0f;
            } else {
                degrees = 180.0f;
            }
            matrix.preRotate(degrees);
            Bitmap originalBitmap = bitmap;
            // With a 90 or 270 degree rotation the result swaps width and height, e.g. a 4000x3000
            // image with orientation 6 comes out 3000x4000; true enables bilinear filtering.
            Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
            SaveBitmapAsFileUseCase saveBitmapAsFileUseCase = this.saveUseCase;
            Intrinsics.checkNotNullExpressionValue(createBitmap, "rotatedBitmap");
            // Saves back to the file that was read, at quality 80, and returns it.
            return saveBitmapAsFileUseCase.saveBitmap(new SaveBitmapAsFileUseCase.SaveRequest(createBitmap, file, 80));
        } finally {
            // Releases the Glide target and its bitmap even when decoding, rotating or saving
            // throws.
            Glide.with(this.context).clear(target);
        }
    }
}
