/*
 * Tap handler for one snap row: on click it looks up the snap at the holder's current adapter
 * position and reports it to the adapter's ResultListener through onRemoved.
 */
package app.solbetec;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.Intrinsics;
import app.listener.ResultListener;

public final class ItemClickListener implements View.OnClickListener {

    public final SolbeTecAdapter adapter;

    public final SolbeTecAdapter.SnapViewHolder holder;

    public ItemClickListener(SolbeTecAdapter adapter, SolbeTecAdapter.SnapViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        SolbeTecAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");

        // A null listener makes the tap do nothing; the position is read at click time, not
        // captured at bind time.
        ResultListener resultListener = adapter.listener;
        if (resultListener != null) {
            resultListener.onRemoved(adapter.items.get(holder.getAdapterPosition()));
        }
    }
}
