package app.quariria;

import android.view.View;

import app.events3.PlaybackListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes this snap to onCommentsClick on the holder's current listener. A null listener makes the tap a
 * no-op.
 */
public final class SnapReportClickListener implements View.OnClickListener {
    public final QuariRiaViewHolder holder;
    public final app.model.Snap snap;

    public SnapReportClickListener(QuariRiaViewHolder holder, app.model.Snap snap) {
        this.holder = holder;
        this.snap = snap;
    }

    @Override
    public final void onClick(View view) {
        QuariRiaViewHolder this$0 = this.holder;
        app.model.Snap item = this.snap;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$snap");
        PlaybackListener playbackListener = this$0.listener;
        if (playbackListener != null) {
            playbackListener.onCommentsClick(item);
        }
    }
}
