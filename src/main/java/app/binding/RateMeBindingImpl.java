/*
 * Concrete binding for the rate-me prompt. The constructor reads the close icon (slot 1), the
 * button (slot 2) and the message (slot 3), creates two ClickListeners with source ids 1 and 2,
 * and marks the initial bit so the first d() pass attaches them. A click calls onNegativeClick or
 * onPositiveClick on whatever listener setCallback stored last, and does nothing if none is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.github.nikartm.button.FitButton;

import app.events.ClickListener;
import pl.rentarex.elnolia.R;
import app.views.RateMeView;

public class RateMeBindingImpl extends RateMeBinding implements ClickListener.ClickCallback {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the message is looked up by id; slots 0 to 2 are read by position, which gives the
    // array size 4.
    sViewsWithIds.put(R.id.rate_me_message, 3);
  }

  public final FitButton mboundView2;

  /**
   * Created with source id 1 and attached to closeIcon, so its clicks reach onNegativeClick.
   */
  public final View.OnClickListener mCallback8;

  /**
   * Created with source id 2 and attached to the button, so its clicks reach onPositiveClick.
   */
  public final View.OnClickListener mCallback7;

  /**
   * Bit 0x1 marks a new listener and bit 0x2 the initial pass; the constructor replaces this -1
   * with 0x2.
   */
  public long mDirtyFlags = -1L;

  public RateMeBindingImpl(e_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 4, sViewsWithIds));
  }

  private RateMeBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (AppCompatTextView) bindings[3]);
    this.closeIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView2 = (FitButton) bindings[2];
    this.mboundView2.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.mCallback8 = new ClickListener(this, 1);
    this.mCallback7 = new ClickListener(this, 2);
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    n();
  }

  @Override
  public void d() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock keeps a flag raised during this pass pending for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Attached only on the initial pass; a new listener needs no rebinding because clicks read
    // mCallback when they happen.
    if ((dirtyFlags & 0x2) != 0) {
      this.closeIcon.setOnClickListener(mCallback8);
      this.mboundView2.setOnClickListener(mCallback7);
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
  public void setCallback(RateMeView.OnActionListener Callback) {
    this.mCallback = Callback;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    b(1);
    n();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      // Source 1, the close icon.
      case 1: {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback.onNegativeClick()
        RateMeView.OnActionListener callback = mCallback;
        // callback != null
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
          callback.onNegativeClick();
        }
        break;
      }
      // Source 2, the button.
      case 2: {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback.onPositiveClick()
        RateMeView.OnActionListener callback = mCallback;
        // callback != null
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
          callback.onPositiveClick();
        }
        break;
      }
    }
  }
}
