/*
 * Concrete binding for the choose screen. The constructor takes the views out of a twelve-slot
 * bindings array, creates one ClickListener per clickable view and marks the initial dirty bit, so
 * the first d() pass attaches the listeners. Clicks come back through onClick with the listener's
 * source id. It reads the current view model and, if one is set, requests the camera permission,
 * opens the image picker for a result, or navigates to the personal data screen. mDirtyFlags is
 * only read or written under this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.github.nikartm.button.FitButton;

import ui.addchoose.CameraPermissionLambda;
import ui.addchoose.GalleryResultLambda;
import ui.addchoose.SystemCameraPermissionLambda;
import app.events.ClickListener;
import ui.imagepicker.ImagePickerContract;
import app.navigation.PersonalDataNavigation;
import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.add.choose.AddChooseViewModel;

public class AddChooseBindingImpl extends AddChooseBinding implements ClickListener.ClickCallback {
  /**
   * Maps layout ids to slots 5 to 11 of the bindings array. Slots 0 to 4 (the root, the three
   * icons and the button) are not listed here and are read by position in the constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.appCompatTextView3, 5);
    sViewsWithIds.put(R.id.system_camera_text, 6);
    sViewsWithIds.put(R.id.gallery_text, 7);
    sViewsWithIds.put(R.id.snap_map_camera_text, 8);
    sViewsWithIds.put(R.id.guideline2, 9);
    sViewsWithIds.put(R.id.guideline1, 10);
    sViewsWithIds.put(R.id.arrow_down, 11);
  }

  /**
   * The button at slot 4. The base class has no field for it, so its listener is set through this
   * reference.
   */
  public final FitButton mboundView4;

  /**
   * Each callback number equals its source id in onClick2: 1 is the system camera icon, 2 the
   * gallery icon, 3 the elnoLiaCameraIcon and 4 the button.
   */
  public final View.OnClickListener mCallback1;
  public final View.OnClickListener mCallback4;

  public final View.OnClickListener mCallback2;

  public final View.OnClickListener mCallback3;

  /**
   * Bit 0x1 marks a new view model and bit 0x2 the initial pass. The constructor replaces this -1
   * with 0x2.
   */
  public long mDirtyFlags = -1L;

  public AddChooseBindingImpl(e_2 bindingComponent, View root) {
    // The size 12 covers slots 0 through 11; the highest slot used is 11, for the arrow icon.
    this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 12, sViewsWithIds));
  }

  private AddChooseBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
    // The base constructor's parameter order differs from slot order. For example, slot 11 goes to
    // arrowDown and slot 1 to systemCameraIcon, so adding a view means updating both sViewsWithIds
    // and this call.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[5], (ImageView) bindings[11], (ImageView) bindings[2], (AppCompatTextView) bindings[7], (Guideline) bindings[10], (Guideline) bindings[9], (ImageView) bindings[3], (AppCompatTextView) bindings[8], (ImageView) bindings[1], (AppCompatTextView) bindings[6]);
    this.galleryIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView4 = (FitButton) bindings[4];
    this.mboundView4.setTag(null);
    this.elnoLiaCameraIcon.setTag(null);
    this.systemCameraIcon.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding so it can be fetched from the
    // view.
    root.setTag(R.id.dataBinding, this);
    // The second argument is the source id that onClick switches on; each field's suffix matches
    // it.
    this.mCallback1 = new ClickListener(this, 1);
    this.mCallback4 = new ClickListener(this, 4);
    this.mCallback2 = new ClickListener(this, 2);
    this.mCallback3 = new ClickListener(this, 3);
    // Only bit 0x2 is set, which is the bit d() checks before attaching the click listeners.
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    n();
  }

  @Override
  public void d() {
    // Copies and clears the flags under the lock, so a change marked while the views are being
    // updated stays pending for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are attached only on the initial pass. A later setViewModel (bit 0x1) needs no
    // rebinding, because each click reads mViewModel when it happens.
    if ((dirtyFlags & 0x2L) != 0) {
      this.galleryIcon.setOnClickListener(mCallback2);
      this.mboundView4.setOnClickListener(mCallback4);
      this.elnoLiaCameraIcon.setOnClickListener(mCallback3);
      this.systemCameraIcon.setOnClickListener(mCallback1);
    }
  }

  @Override
  public boolean f() {
    synchronized(this) {
      // True whenever any dirty bit is set; for example, 0x1 after setViewModel until d() clears
      // it.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean k(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so every change
    // notification is declined.
    return false;
  }

  @Override
  public void setViewModel(AddChooseViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    b(3);
    n();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // Every case first checks mViewModel; with no view model bound, a click does nothing.
    switch(sourceId) {
      case 1: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AddChooseViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          // Source 1, the system camera icon: asks for the camera permission and hands the outcome
          // to SystemCameraPermissionLambda.
          viewModel.requestPermission("android.permission.CAMERA", new SystemCameraPermissionLambda(viewModel));
        }
        break;
      }
      case 4: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AddChooseViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          // Source 4, the button: navigates to the personal data screen.
          viewModel.navigate(new PersonalDataNavigation());
        }
        break;
      }
      case 2: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AddChooseViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          // Source 2, the gallery icon: opens the image picker for a result, which
          // GalleryResultLambda receives.
          viewModel.navigateForResult(new ImagePickerContract(), new GalleryResultLambda(viewModel));
        }
        break;
      }
      case 3: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AddChooseViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          // Source 3, the in-app camera icon: asks for the same camera permission, but routes the
          // outcome to CameraPermissionLambda instead.
          viewModel.requestPermission("android.permission.CAMERA", new CameraPermissionLambda(viewModel));
        }
        break;
      }
    }
  }
}
