package app.quariria;

import android.view.View;

import app.events3.PlaybackListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the holder's listener at tap time and passes this snap to onOwnerClick. If no listener is
 * set, the tap is ignored.
 */
public final class SnapDeleteClickListener implements View.OnClickListener {
    public final QuariRiaViewHolder holder;
    public final app.model.Snap snap;

    public SnapDeleteClickListener(QuariRiaViewHolder holder, app.model.Snap snap) {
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
