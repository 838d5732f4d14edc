/*
 * Concrete binding for the unverified-account screen: one button whose loading state follows the
 * view model's loading LiveData and whose click resends the verification e-mail. d() re-reads and
 * re-registers that LiveData whenever any of the three dirty bits is set, then applies it to the
 * button. k() turns a LiveData change into bit 0x1 so the next pass picks it up, and setViewModel
 * marks bit 0x2 so the new model's LiveData is observed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.lifecycle.LiveData;

import com.github.nikartm.button.FitButton;
import com.google.firebase.auth.FirebaseAuth;

import adapters.ViewBindingAdapter;
import auth.EmailVerifier;
import app.events.ClickListener;
import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.unverified.UnverifiedViewModel;
import error.result.ErrorResult;

public class UnverifiedBindingImpl extends UnverifiedBinding implements ClickListener.ClickCallback {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the image at slot 2 is looked up by id; slot 0 is the root and slot 1 the button,
    // giving the array size 3.
    sViewsWithIds.put(R.id.system_camera, 2);
  }

  public final FitButton mboundView1;

  public final View.OnClickListener mCallback5;

  /**
   * Bit 0x1 is a loading change, 0x2 a new view model and 0x4 the initial pass.
   */
  public long mDirtyFlags = -1L;

  public UnverifiedBindingImpl(e_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 3, sViewsWithIds));
  }

  private UnverifiedBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves the one observed slot that d() uses as slot 0 for the loading
    // LiveData.
    super(bindingComponent, root, 1, (ImageView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (FitButton) bindings[1];
    this.mboundView1.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.mCallback5 = new ClickListener(this, 1);
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    n();
  }

  @Override
  public void d() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UnverifiedViewModel viewModel = mViewModel;
    boolean viewModelLoadingGetValueViewsBoolean = false;
    Boolean viewModelLoadingGetValue = null;
    LiveData<Boolean> viewModelLoading = null;

    // Any of the three bits re-reads loading. For example, after setViewModel (0x2) the new
    // model's LiveData is registered in slot 0, and a null model registers null there.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.loading
          viewModelLoading = viewModel.loading;
        }
        updateLiveDataRegistration(0, viewModelLoading);

        // A missing LiveData or one with no value leaves null, which safeUnbox turns into false,
        // so the button shows as not loading.
        if (viewModelLoading != null) {
          // read viewModel.loading.getValue()
          viewModelLoadingGetValue = viewModelLoading.getValue();
        }

        // read ViewModel.loading.getValue().booleanValue()
        viewModelLoadingGetValueViewsBoolean = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {
      // Attached only on the initial pass; clicks read mViewModel when they happen.
      this.mboundView1.setOnClickListener(mCallback5);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // View loading
      ViewBindingAdapter.setLoading(this.mboundView1, viewModelLoadingGetValueViewsBoolean);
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
    // Slot 0 is the loading LiveData registered in d(); any other slot is declined.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
    // Only fieldId 0 counts as a change; it raises bit 0x1 and returns true, and any other id
    // returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(UnverifiedViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    b(3);
    n();
  }

  @Override
  public final void onClick2(int sourceId, View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    UnverifiedViewModel viewModel = mViewModel;
    // viewModel != null
    viewModelJavaLangObjectNull = (viewModel) != (null);
    // With no view model bound, the click does nothing.
    if (viewModelJavaLangObjectNull) {
      // get FirebaseAuth
      FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
      // Sends the verification e-mail through the default FirebaseAuth instance first, then sets
      // the view model's mutableLoading to false and navigates to an ErrorResult carrying the
      // resent-message string.
      EmailVerifier.send(firebaseAuth);
      viewModel.mutableLoading.setValue(Boolean.FALSE);
      viewModel.navigate(new ErrorResult(3, viewModel.repository.getString(R.string.email_verification_resent), 0));
    }
  }
}
