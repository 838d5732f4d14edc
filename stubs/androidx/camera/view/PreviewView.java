// Stand-in for CameraX view (androidx.camera.view.PreviewView): the view a Preview draws into; with no camera device it shows a plain frame naming the bound lens.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Camera camera;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14f * context.getResources().getDisplayMetrics().density);
    }

    /** The surface provider for a camera of the given info (the obfuscated createSurfaceProvider(CameraInfo)). */
    public Preview.SurfaceProvider a(androidx.camera.core.CameraInfo cameraInfo) {
        return getSurfaceProvider();
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return bound -> {
            camera = bound;
            postInvalidate();
        };
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.DKGRAY);
        if (camera != null) {
            String lens = camera.getCameraInfo().getLensFacing() == CameraSelector.LENS_FACING_BACK ? "back camera" : "front camera";
            canvas.drawText(lens, getWidth() / 2f, getHeight() / 2f, paint);
        }
    }
}
