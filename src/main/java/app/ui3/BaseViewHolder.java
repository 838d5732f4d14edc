/*
 * RecyclerView holder base whose subclasses fill their view from one item in bind.
 */
package app.ui3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }

    public abstract void bind(T t);
}
