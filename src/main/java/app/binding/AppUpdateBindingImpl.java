/*
 * Concrete binding for the app update layout. It maps the five child views to array slots and
 * keeps the root frame. It has no expressions or listeners to apply, so each d() pass only clears
 * the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.airbnb.lottie.LottieAnimationView;
import com.github.nikartm.button.FitButton;

import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.update.AppUpdateViewModel;

public class AppUpdateBindingImpl extends AppUpdateBinding {
  /**
   * Slots 1 to 5 come from this map and slot 0 is the root frame, which gives the array size 6
   * used below.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.particle_anim, 1);
    sViewsWithIds.put(R.id.logo, 2);
    sViewsWithIds.put(R.id.app_update_title, 3);
    sViewsWithIds.put(R.id.app_update_message, 4);
    sViewsWithIds.put(R.id.app_update_button, 5);
  }

  public final FrameLayout mboundView0;

  public long mDirtyFlags = -1L;

  public AppUpdateBindingImpl(e_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 6, sViewsWithIds));
  }

  private AppUpdateBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
    // The button at slot 5 is the only view the base class keeps.
    super(bindingComponent, root, 0, (FitButton) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (ImageView) bindings[2], (LottieAnimationView) bindings[1]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 0x2 marks the initial pass; since nothing is bound, d() only clears it.
        mDirtyFlags = 0x2L;
    }
    n();
  }

  @Override
  public void d() {
    // After this, f() returns false until something marks a flag again.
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
  public void setViewModel(AppUpdateViewModel ViewModel) {}
}
