package app.quariria;

import android.view.View;

import app.events3.PlaybackListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends onOwnerClick for this snap to the holder's listener, read at tap time. A null listener
 * makes the tap do nothing.
 */
public final class SnapOpenClickListener implements View.OnClickListener {
    public final QuariRiaViewHolder holder;
    public final app.model.Snap snap;

    public SnapOpenClickListener(QuariRiaViewHolder holder, app.model.Snap snap) {
        this.holder = holder;
        this.snap = snap;
    }

    @Override
    public final void onClick(View view) {
        QuariRiaViewHolder this$0 = this.holder;
        app.model.Snap snap = this.snap;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(snap, "$snap");
        PlaybackListener playbackListener = this$0.listener;
        if (playbackListener != null) {
            playbackListener.onOwnerClick(snap);
        }
    }
}
