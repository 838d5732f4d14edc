// Stand-in for InstaCropper (com.yashoid.instacropper.InstaCropperView): shows an image from a Uri inside a crop frame of the set aspect ratio and crops the centred frame to a Bitmap of at most the measure-spec size.
package com.yashoid.instacropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes the image from its Uri, draws the centred frame of the current ratio scaled into the
 * view, and crops that same centred frame on a background thread, posting the bitmap to the main
 * looper; unlike the library view it has no pan or zoom gestures, so the crop area is always the
 * centre of the image.
 */
public class InstaCropperView extends View {

    public interface BitmapCallback {
        void onBitmapReady(Bitmap bitmap);
    }

    private Uri imageUri;
    private Bitmap image;
    private float ratio = 1f;
    private float minRatio = 1f;
    private float maxRatio = 1f;
    private final Rect frame = new Rect();

    public InstaCropperView(Context context) {
        super(context);
    }

    public InstaCropperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InstaCropperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Ratios are width / height; the default is clamped into [minimum, maximum]. */
    public void setRatios(float defaultRatio, float minimumRatio, float maximumRatio) {
        if (minimumRatio <= 0f || maximumRatio < minimumRatio) {
            throw new IllegalArgumentException("Ratios must be positive and minimum <= maximum");
        }
        minRatio = minimumRatio;
        maxRatio = maximumRatio;
        ratio = Math.max(minRatio, Math.min(maxRatio, defaultRatio));
        invalidate();
    }

    public void setImageUri(Uri uri) {
        imageUri = uri;
        image = uri == null ? null : decode(uri, 2048);
        invalidate();
    }

    /** Crops the centred frame of the image and scales it to fit the two measure specs; null when there is no image. */
    public void crop(final int widthSpec, final int heightSpec, final BitmapCallback callback) {
        final Uri uri = imageUri;
        final float cropRatio = ratio;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap result = null;
            Bitmap source = uri == null ? null : decode(uri, 4096);
            if (source != null) {
                Rect area = centredFrame(source.getWidth(), source.getHeight(), cropRatio);
                int width = area.width();
                int height = area.height();
                int maxW = limit(widthSpec, width);
                int maxH = limit(heightSpec, height);
                float scale = Math.min(1f, Math.min(maxW / (float) width, maxH / (float) height));
                int outW = Math.max(1, Math.round(width * scale));
                int outH = Math.max(1, Math.round(height * scale));
                result = Bitmap.createBitmap(outW, outH, Bitmap.Config.ARGB_8888);
                new Canvas(result).drawBitmap(source, area, new Rect(0, 0, outW, outH), null);
            }
            final Bitmap bitmap = result;
            main.post(() -> callback.onBitmapReady(bitmap));
        }, "InstaCropper").start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (image == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Rect area = centredFrame(image.getWidth(), image.getHeight(), ratio);
        frame.set(centredFrame(getWidth(), getHeight(), ratio));
        Matrix matrix = new Matrix();
        matrix.setRectToRect(new RectF(area), new RectF(frame), Matrix.ScaleToFit.FILL);
        canvas.save();
        canvas.clipRect(frame);
        canvas.drawBitmap(image, matrix, null);
        canvas.restore();
    }

    private static int limit(int spec, int size) {
        int mode = MeasureSpec.getMode(spec);
        int specSize = MeasureSpec.getSize(spec);
        if (mode == MeasureSpec.UNSPECIFIED || specSize <= 0) {
            return size;
        }
        return mode == MeasureSpec.EXACTLY ? specSize : Math.min(size, specSize);
    }

    private static Rect centredFrame(int width, int height, float ratio) {
        int w = width;
        int h = Math.round(w / ratio);
        if (h > height) {
            h = height;
            w = Math.round(h * ratio);
        }
        int left = (width - w) / 2;
        int top = (height - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }

    private Bitmap decode(Uri uri, int maxSide) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int sample = 1;
            while (bounds.outWidth / sample > maxSide || bounds.outHeight / sample > maxSide) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
