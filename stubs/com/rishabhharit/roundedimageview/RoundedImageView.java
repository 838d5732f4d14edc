// Stand-in for RoundedImageView (com.rishabhharit.roundedimageview.RoundedImageView): an ImageView whose content is clipped to rounded corners (a circle when the radius reaches half the side).
package com.rishabhharit.roundedimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundedImageView extends AppCompatImageView {
    private final Path clip = new Path();
    private final RectF rect = new RectF();
    /** Corner radius in pixels; the default rounds the image to a circle. */
    private final float cornerRadius = Float.MAX_VALUE;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (w > 0 && h > 0 && cornerRadius > 0f) {
            float r = Math.min(cornerRadius, Math.min(w, h) / 2f);
            rect.set(0f, 0f, w, h);
            clip.reset();
            clip.addRoundRect(rect, r, r, Path.Direction.CW);
            int save = canvas.save();
            canvas.clipPath(clip);
            super.onDraw(canvas);
            canvas.restoreToCount(save);
        } else {
            super.onDraw(canvas);
        }
    }
}
