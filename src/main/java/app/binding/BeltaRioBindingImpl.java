/*
 * Concrete binding for the refreshable list layout. The constructor takes the card, swipe-refresh
 * layout and recycler out of a four-slot array and tags the root with this binding. No expression
 * or listener is applied, so each d() pass only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.list.snap.BeltaRioViewModel;

public class BeltaRioBindingImpl extends BeltaRioBinding {
  /**
   * Slots 1 to 3 come from this map and slot 0 is the root layout, giving the array size 4.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.message_container, 1);
    sViewsWithIds.put(R.id.swipe_refresh, 2);
    sViewsWithIds.put(R.id.snaps_recycler, 3);
  }

  public long mDirtyFlags = -1L;

  public BeltaRioBindingImpl(e_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 4, sViewsWithIds));
  }

  private BeltaRioBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: the recycler is slot 3 and the swipe-refresh layout
    // slot 2.
    super(bindingComponent, root, 0, (CardView) bindings[1], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 0x2 marks the initial pass; d() clears it without touching any view.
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
    return false;
  }

  @Override
  public void setViewModel(BeltaRioViewModel ViewModel) {}
}
