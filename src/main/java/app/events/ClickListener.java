/*
 * Adapts a View click into calls on a ClickCallback, passing along the position fixed at
 * construction. Every click calls all four callback methods in a set order, and each has an empty
 * default body, so a callback reacts only through the methods it overrides. A Listener also gets
 * onViewClicked, last.
 */
package app.events;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    // The binding classes implement the callback under four names; each one overrides one of them.
    public interface ClickCallback {
        default void onClick(int position, View view) {
        }

        default void handleClick(int position, View view) {
        }

        default void onClick2(int position, View view) {
        }

        default void onCallbackClick(int position, View view) {
        }
    }

    public interface Listener extends ClickCallback {
        void onViewClicked(int position, View view);
    }

    public final ClickCallback callback;
    public final int position;

    public ClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // All four run on each click, so a callback that overrides more than one of them reacts
        // more than once.
        this.callback.onClick(this.position, view);
        this.callback.handleClick(this.position, view);
        this.callback.onClick2(this.position, view);
        this.callback.onCallbackClick(this.position, view);
        if (this.callback instanceof Listener) {
            ((Listener) this.callback).onViewClicked(this.position, view);
        }
    }

}
