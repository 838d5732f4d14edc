package app.quariria;

import android.view.View;

import app.events3.PlaybackListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes this snap to onShowOnMap on the holder's listener, looked up at tap time. The tap is
 * ignored when the listener is null.
 */
public final class SnapShareClickListener implements View.OnClickListener {
    public final QuariRiaViewHolder holder;
    public final app.model.Snap snap;

    public SnapShareClickListener(QuariRiaViewHolder holder, app.model.Snap snap) {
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
            playbackListener.onShowOnMap(item);
        }
    }
}
