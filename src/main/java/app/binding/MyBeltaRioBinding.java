/*
 * Abstract base that keeps the list and pull-to-refresh views together with the
 * MyBeltaRioViewModel field. FragmentMyBeltaRioBinding assigns that field in setViewModel and
 * reads it in d to decide which view is visible.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pl.rentarex.elnolia.list.mysnap.MyBeltaRioViewModel;

public abstract class MyBeltaRioBinding extends ViewDataBinding {

    public final RecyclerView solbeTecRecyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public MyBeltaRioViewModel viewModel;

    public MyBeltaRioBinding(Object component, View root, int n, RecyclerView solbeTecRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(component, root, n);
        this.solbeTecRecyclerView = solbeTecRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setViewModel(MyBeltaRioViewModel viewModel);
}
