package app.quariria;

import android.view.View;

import app.events3.PlaybackListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes this snap to onMoreClick on the holder's current listener. The tap does nothing while that
 * listener is null.
 */
public final class SnapSaveClickListener implements View.OnClickListener {
    public final QuariRiaViewHolder holder;
    public final app.model.Snap snap;

    public SnapSaveClickListener(QuariRiaViewHolder holder, app.model.Snap snap) {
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
            playbackListener.onMoreClick(snap);
        }
    }
}
