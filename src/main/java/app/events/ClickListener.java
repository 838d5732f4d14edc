package app.events;

import android.view.View;

/**
 * Forwards each click to the callback together with the position fixed at construction.
 */
public final class ClickListener implements View.OnClickListener {

    public interface ClickCallback {
        void onClick(int position, View view);
    }

    public final ClickCallback callback;
    public final int position;

    public ClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.callback.onClick(this.position, view);
    }

}
