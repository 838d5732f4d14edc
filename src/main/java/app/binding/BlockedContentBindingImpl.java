/*
 * Concrete binding for the blocked content layout. The constructor takes the app bar, toolbar and
 * recycler out of a four-slot array, clears the root's tag and stores this binding on the root.
 * There are no expressions or listeners, so d() only resets the dirty flags that f() reports.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.report.blocked.BlockedContentViewModel;

public class BlockedContentBindingImpl extends BlockedContentBinding {
  /**
   * Slots 1 to 3 come from this map and slot 0 is the root constraint layout, giving the array
   * size 4.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.blocked_content_recycler, 3);
  }

  public long mDirtyFlags = -1L;

  public BlockedContentBindingImpl(e_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 4, sViewsWithIds));
  }

  private BlockedContentBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
    // The recycler sits at slot 3 and the toolbar at slot 2, so the casts follow parameter order,
    // not slot order.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (RecyclerView) bindings[3], (Toolbar) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 0x2 marks the initial pass; with nothing bound, d() just clears it.
        mDirtyFlags = 0x2L;
    }
    n();
  }

  @Override
  public void d() {
    // After this, f() returns false until a flag is marked again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean f() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean k(int localFieldId, Object object, int fieldId) {
    // No observable fields (local field count 0), so no change is handled.
    return false;
  }

  @Override
  public void setViewModel(BlockedContentViewModel ViewModel) {}
}
