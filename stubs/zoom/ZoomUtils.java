// Stand-in for the ZoomHelper library (pinch-to-zoom): finds the view tagged zoomable under two pointers.
package zoom;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import pl.rentarex.elnolia.R;

public final class ZoomUtils {
    private ZoomUtils() {
    }

    /** True when both screen points lie inside the view's on-screen rectangle. */
    public static boolean containsPoints(View view, float x1, float y1, float x2, float y2) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect rect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        return rect.contains((int) x1, (int) y1) && rect.contains((int) x2, (int) y2);
    }

    /** The deepest visible descendant tagged zoomable that holds both points; subtrees tagged skip_zoom_layout are skipped. */
    public static View findZoomableView(ViewGroup parent, float x1, float y1, float x2, float y2) {
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() != View.VISIBLE || child.getTag(R.id.skip_zoom_layout) != null) {
                continue;
            }
            if (!containsPoints(child, x1, y1, x2, y2)) {
                continue;
            }
            if (child.getTag(R.id.zoomable) != null) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View found = findZoomableView((ViewGroup) child, x1, y1, x2, y2);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
