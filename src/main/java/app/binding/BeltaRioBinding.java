/*
 * Base binding for a refreshable list screen. It keeps a card view, a recycler view and a
 * swipe-refresh layout so callers can drive the list and refresh state directly. A subclass
 * implements setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pl.rentarex.elnolia.list.snap.BeltaRioViewModel;

public abstract class BeltaRioBinding extends ViewDataBinding {
  public final CardView cardView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public BeltaRioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(BeltaRioViewModel viewModel);
}
