// Stand-in for the ZoomHelper library (pinch-to-zoom): the view left in the zoomed view's place, blank until the placeholder delay has passed.
package zoom;

import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

public class PlaceholderView extends View {
    private final int width;
    private final int height;

    public PlaceholderView(View original) {
        super(original.getContext());
        this.width = original.getWidth();
        this.height = original.getHeight();
        setVisibility(INVISIBLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isEnabled()) {
            canvas.drawColor(Color.LTGRAY);
        }
    }
}
