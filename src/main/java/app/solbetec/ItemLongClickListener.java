/*
 * Long-press handler for one snap row: it looks up the snap at the holder's current adapter
 * position and passes it to the adapter's ResultListener through onStarted.
 */
package app.solbetec;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.Intrinsics;
import app.listener.ResultListener;

public final class ItemLongClickListener implements View.OnLongClickListener {

    public final SolbeTecAdapter adapter;

    public final SolbeTecAdapter.SnapViewHolder holder;

    public ItemLongClickListener(SolbeTecAdapter adapter, SolbeTecAdapter.SnapViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        SolbeTecAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");

        // A null listener skips the callback, but the press is still consumed below.
        ResultListener resultListener = adapter.listener;
        if (resultListener != null) {
            resultListener.onStarted(adapter.items.get(holder.getAdapterPosition()));
        }

        // Returning true consumes the long press, so the row's ordinary click listener does not
        // also fire.
        return true;
    }
}
