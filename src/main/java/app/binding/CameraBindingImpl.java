/*
 * Binds the camera screen to a CameraViewModel. The view model's finishEvent live data decides
 * which control buttons fade and whether the timer view shows, and two click listeners route
 * presses back to the view model. Setting the view model, or a change in finishEvent, sets a dirty
 * bit and requests a rebind. executeBindings then takes and clears the bits under the lock and
 * touches only the views those bits cover, and it attaches the click listeners once, on the
 * initial pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import adapters.ViewBindingAdapter;
import app.events.ClickListener;
import app.nav.ResultAction;
import app.utils.AppUtils;
import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.add.camera.CameraViewModel;

public class CameraBindingImpl extends CameraBinding implements ClickListener.ClickCallback {

    /**
     * Indexes 7 and 8 hold the guideline and the preview view, and the constructor reads slots 0
     * to 6 directly as the root and the six controls.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.guideline, 7);
        viewIds.put(R.id.viewFinder, 8);
    }

    public final View.OnClickListener captureClickListener;
    public final View.OnClickListener flashClickListener;
    // Bit 0: finishEvent, bit 1: view model, bit 2: initial binding
    public long dirtyFlags = -1L;

    public CameraBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 9 slots cover index 0 for the root through index 8 in viewIds.
        this(dataBindingComponent, view, ViewDataBinding.j(dataBindingComponent, view, 9, viewIds));
    }

    private CameraBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (ImageView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[6], (ImageView) bindings[5], (ImageView) bindings[1], (ImageView) bindings[4], (Guideline) bindings[7], (PreviewView) bindings[8]);
        // Each bound view's tag is cleared once the view has been picked up, so the layout's
        // binding tags do not stay on the views.
        switchButton.setTag(null);
        galleryButton.setTag(null);
        flashButton.setTag(null);
        captureButton.setTag(null);
        timerView.setTag(null);
        closeButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 match the cases that onClick switches on, which is how each press is
        // told apart.
        captureClickListener = new ClickListener(this, 1);
        flashClickListener = new ClickListener(this, 2);
        synchronized (this) {
            // Bit 2 (value 4) marks the initial pass. Because 4 also falls inside mask 7, the
            // first executeBindings both reads finishEvent and attaches the listeners.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                CameraViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.deleteTempFile();
                }
                break;
            }
            case 2: {
                CameraViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.saved = true;
                    viewModel.navigate(new ResultAction(-1, null, false, 6));
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean finishEventGetValue;
        boolean finishEventGetValueGetValueInverse;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CameraViewModel viewModel = this.viewModel;
        // Mask 7 covers a finishEvent change, a new view model and the initial pass, because any
        // of these can change which finishEvent is observed or what its value is.
        if ((dirtyFlags & 7L) != 0L) {
            //region Preparation
            final LiveData finishEvent = viewModel != null ? viewModel.finishEvent : null;
            // Re-registering slot 0 on each pass moves the observer to the current view model's
            // finishEvent, or drops it when there is none.
            updateLiveDataRegistration(0, finishEvent);
            final Boolean innerFinishEventGetValue = finishEvent != null ? (Boolean) finishEvent.getValue() : null;
            // A null view model, null live data or null value all unbox to false. For example,
            // with finishEvent false the switch, gallery and close buttons get true, while flash,
            // capture and the timer get false.
            finishEventGetValue = ViewDataBinding.safeUnbox(innerFinishEventGetValue);
            finishEventGetValueGetValueInverse = ViewDataBinding.safeUnbox(!finishEventGetValue);
            //endregion
        } else {
            finishEventGetValue = false;
            finishEventGetValueGetValueInverse = false;
        }
        if ((dirtyFlags & 7L) != 0L) {
            //region Logic
            AppUtils.fadeViewAlpha(this.switchButton, finishEventGetValueGetValueInverse);
            AppUtils.fadeViewAlpha(this.galleryButton, finishEventGetValueGetValueInverse);
            AppUtils.fadeViewAlpha(this.flashButton, finishEventGetValue);
            AppUtils.fadeViewAlpha(this.captureButton, finishEventGetValue);
            ViewBindingAdapter.setVisible(this.timerView, finishEventGetValue);
            AppUtils.fadeViewAlpha(this.closeButton, finishEventGetValueGetValueInverse);
            //endregion
        }
        // Only the initial pass sets the listeners, since both listener fields are final and do
        // not change.
        if ((dirtyFlags & 4L) != 0L) {
            //region Logic
            this.flashButton.setOnClickListener(flashClickListener);
            this.captureButton.setOnClickListener(captureClickListener);
            //endregion
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(CameraViewModel viewModel) {
        // Bit 2 makes the next executeBindings re-read and re-register finishEvent from the new
        // view model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // 3 is the id of the viewModel variable
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed field, and executeBindings registers it to
                // finishEvent.
                return onChangeViewModelFinishEvent((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFinishEvent(MutableLiveData ViewModelFinishEvent, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is a change of the whole value. It sets bit 0 and returns true, which
            // tells ViewDataBinding that a rebind is needed, while any other id returns false.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
