/*
 * Handler for a row's retry button: on click it looks up the snap at the holder's current adapter
 * position and reports it to the adapter's ResultListener through onStopped.
 */
package app.solbetec;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.Intrinsics;
import app.listener.ResultListener;

public final class RetryClickListener implements View.OnClickListener {

    public final SolbeTecAdapter adapter;

    public final SolbeTecAdapter.SnapViewHolder holder;

    public RetryClickListener(SolbeTecAdapter adapter, SolbeTecAdapter.SnapViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        SolbeTecAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");

        // A null listener makes the tap do nothing; the position is read when the button is
        // clicked, not when the row was bound.
        ResultListener resultListener = adapter.listener;
        if (resultListener != null) {
            resultListener.onStopped(adapter.items.get(holder.getAdapterPosition()));
        }
    }
}
