package app.anim;

import android.view.View;

/**
 * Holds the view whose camera distance CameraDistanceUpdater animates (card flips).
 */
public class AnimatedViewHolder {
    public final View view;

    public AnimatedViewHolder(View view) {
        this.view = view;
    }
}
