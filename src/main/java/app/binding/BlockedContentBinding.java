/*
 * Base binding for the blocked content screen. It keeps the recycler view and the toolbar for
 * callers to configure. The app bar layout is passed in but not stored, and a subclass implements
 * setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import pl.rentarex.elnolia.report.blocked.BlockedContentViewModel;

public abstract class BlockedContentBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public BlockedContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(BlockedContentViewModel viewModel);
}
