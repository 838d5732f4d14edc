/*
 * Shared base of the three blocked-item holders, so BlacklistAdapter can use one holder type.
 */
package app.elnolia.blacklist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BlacklistViewHolder extends RecyclerView.ViewHolder {
    public BlacklistViewHolder(View view) {
        super(view);
    }
}
