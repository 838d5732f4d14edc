/*
 * Rotates a loaded bitmap by a fixed angle inside Glide's pipeline and gives Glide the identity
 * its caches need. equals and hashCode tell the memory cache apart by angle, and
 * updateDiskCacheKey feeds the class ID plus the angle's four float bytes into the disk cache key.
 */
package app.imaging;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that turns the loaded bitmap by a fixed angle in degrees (the camera screen
 * shows the taken photo in the device orientation it was taken in).
 */
public final class RotateTransformation extends BitmapTransformation {
    private static final String ID = "app.imaging.RotateTransformation";

    public final float degrees;

    public RotateTransformation(float degrees) {
        this.degrees = degrees;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A whole number of turns, such as 0, 360 or -720, leaves the image unchanged and returns
        // the input bitmap itself. For -720, -720 % 360 is -0.0, which compares equal to 0.
        if (degrees % 360f == 0f) {
            return toTransform;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // The output takes the rotated bounds, so a 400x300 bitmap turned by 90 comes back
        // 300x400. The true flag filters the resampling.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RotateTransformation && ((RotateTransformation) other).degrees == degrees;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(degrees);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        messageDigest.update(ByteBuffer.allocate(4).putFloat(degrees).array());
    }
}
