// Stand-in for the ZoomHelper library (pinch-to-zoom of any view over a dialog), under the names the main activity uses for it (zoom.ZoomHelper): the zoom state and the end of a zoom.
package zoom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ZoomHelper {

    public interface OnZoomLayoutCreatorListener {
        void onLayoutCreated(ZoomHelper zoomHelper, View zoomableView, FrameLayout layout);
    }

    public interface OnZoomListener {
        void onZoomStarted(ZoomHelper zoomHelper, View zoomableView);

        void onZoom(ZoomHelper zoomHelper, View zoomableView, float scale, MotionEvent event);

        void onZoomEnded(ZoomHelper zoomHelper, View zoomableView);
    }

    public boolean isEnabled = true;
    public boolean isDismissing;
    public boolean isStarted;
    /** Negative until filled from the platform's short animation time. */
    public long animationDuration = -1L;
    public View zoomableView;
    public float lastScale = -10f;
    public int[] viewFrameLocation;
    public View shadowView;
    public int shadowColor = Color.BLACK;
    public Dialog dialog;
    public int dialogStyle = android.R.style.Theme_Translucent_NoTitleBar_Fullscreen;
    public final List<OnZoomLayoutCreatorListener> layoutListeners = new ArrayList<>();
    public final List<OnZoomListener> zoomListeners = new ArrayList<>();
    public ViewGroup zoomableViewParent;
    public Integer viewIndex;
    public ViewGroup.LayoutParams zoomableViewLayoutParams;
    public FrameLayout.LayoutParams frameLayoutParams;
    public PlaceholderView placeholderView;
    public boolean placeholderEnabled = true;
    public long placeholderDelay = 80L;
    public int originalDistance;
    public int[] twoPointerCenter;
    public float pivotX;
    public float pivotY;
    /** -1 means no bound. */
    public float minScale = 1f;
    public float maxScale = -1f;
    public float maxShadowAlpha = 0.8f;
    public float shadowAlphaFactor = 6f;

    public void dispatchZoomStarted() {
        for (OnZoomListener listener : new ArrayList<>(zoomListeners)) {
            listener.onZoomStarted(this, zoomableView);
        }
    }

    public void dispatchZoom(float scale, MotionEvent event) {
        for (OnZoomListener listener : new ArrayList<>(zoomListeners)) {
            listener.onZoom(this, zoomableView, scale, event);
        }
    }

    public void updateZoomableViewMargins(float left, float top) {
        FrameLayout.LayoutParams params = frameLayoutParams;
        View view = zoomableView;
        if (params != null && view != null) {
            params.leftMargin = (int) left;
            params.topMargin = (int) top;
            view.setLayoutParams(params);
        }
    }

    /** Animates the view back to its size and place, then returns it to its parent and closes the dialog. */
    public void dismiss() {
        final View view = zoomableView;
        if (view == null || isDismissing) {
            return;
        }
        isDismissing = true;
        final float startScale = view.getScaleX();
        final int startLeft = frameLayoutParams != null ? frameLayoutParams.leftMargin : 0;
        final int startTop = frameLayoutParams != null ? frameLayoutParams.topMargin : 0;
        final int endLeft = viewFrameLocation != null ? viewFrameLocation[0] : startLeft;
        final int endTop = viewFrameLocation != null ? viewFrameLocation[1] : startTop;
        final float startAlpha = shadowView != null ? shadowView.getAlpha() : 0f;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // Nothing in this stub fills animationDuration from the platform's short animation time,
        // so with the default of -1 this clamps the duration to 0 ms and the dismiss animation
        // ends at once.
        animator.setDuration(Math.max(0L, animationDuration));
        animator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            float scale = startScale + (1f - startScale) * f;
            view.setScaleX(scale);
            view.setScaleY(scale);
            updateZoomableViewMargins(startLeft + (endLeft - startLeft) * f, startTop + (endTop - startTop) * f);
            if (shadowView != null) {
                shadowView.setAlpha(startAlpha * (1f - f));
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finishDismiss(view);
            }
        });
        animator.start();
    }

    void finishDismiss(View view) {
        view.setScaleX(1f);
        view.setScaleY(1f);
        ViewGroup dialogLayout = view.getParent() instanceof ViewGroup ? (ViewGroup) view.getParent() : null;
        if (dialogLayout != null) {
            dialogLayout.removeView(view);
        }
        ViewGroup parent = zoomableViewParent;
        if (parent != null) {
            if (placeholderView != null) {
                parent.removeView(placeholderView);
            }
            int index = viewIndex != null ? Math.min(viewIndex, parent.getChildCount()) : parent.getChildCount();
            if (zoomableViewLayoutParams != null) {
                parent.addView(view, index, zoomableViewLayoutParams);
            } else {
                parent.addView(view, index);
            }
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        for (OnZoomListener listener : new ArrayList<>(zoomListeners)) {
            listener.onZoomEnded(this, view);
        }
        dialog = null;
        shadowView = null;
        placeholderView = null;
        zoomableView = null;
        zoomableViewParent = null;
        viewIndex = null;
        zoomableViewLayoutParams = null;
        frameLayoutParams = null;
        viewFrameLocation = null;
        twoPointerCenter = null;
        isStarted = false;
        isDismissing = false;
    }
}
