/*
 * Binds the photo pick screen's progress bar to the view model's loading LiveData, showing the bar
 * while that value is true. Dirty bits in mDirtyFlags record why a rebind is needed: a new view
 * model, a change in the observed LiveData, or the first bind. onFieldChange and setViewModel set
 * these bits under the object's lock. executeBindings then takes and clears them in one step,
 * rereads the LiveData, re-registers the observer and applies visibility.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import pl.rentarex.elnolia.R;
import common.ViewBindingAdapter;

public class ProfilePhotoPickBinding extends AbstractProfilePhotoPickBinding {

    /**
     * Maps the crop view's id to slot 2 of the bindings array; per the constructor's casts, slots
     * 0 and 1 hold the root layout and the progress bar.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.crop_view, 2);
    }
    // views
    public final android.widget.ProgressBar progressBar;
    // ===========================================
    // LiveData local field ids
    private static final int LIVE_DATA_IS_LOADING_LIVE_DATA = 0;

    // ===========================================

    public long mDirtyFlags = -1;

    public ProfilePhotoPickBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, j(bindingComponent, root, 3, viewIdMap));
    }
    private ProfilePhotoPickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.yashoid.instacropper.InstaCropperView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x4 marks the first bind, so the first pass reads the loading value even before
            // any view model is set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Local id 0 is the slot under which executeBindings registers the loading LiveData; any other
     * id returns false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case LIVE_DATA_IS_LOADING_LIVE_DATA :
                return onChangeProfileViewModelIsLoadingLiveData((MutableLiveData) observable, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; returning true makes the base class schedule executeBindings
     * again.
     */
    private boolean onChangeProfileViewModelIsLoadingLiveData(MutableLiveData ProfileViewModelIsLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a change that arrives during this pass sets
        // fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean profileViewModelIsLoadingLiveDataGetValue = null;
        MutableLiveData<java.lang.Boolean> profileViewModelIsLoadingLiveData = null;
        boolean profileViewModelIsLoadingLiveDataGetValueBoolean0 = false;
        pl.rentarex.elnolia.profile.edit.photo.ProfilePhotoPickViewModel profileViewModel = this.profileViewModel;
        // Any of the three bits triggers a read. For example, setViewModel leaves 0x2, and 0x2 &
        // 0x7 = 0x2, so the LiveData is fetched from the new model and registered again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (profileViewModel != null) {
                    // read profileViewModel.isLoadingLiveData
                    profileViewModelIsLoadingLiveData = profileViewModel.isLoadingLiveData;
                }
                // Re-registering keeps the observer on whichever LiveData the current model holds;
                // with no model the local stays null.
                updateLiveDataRegistration(LIVE_DATA_IS_LOADING_LIVE_DATA, profileViewModelIsLoadingLiveData);


                if (profileViewModelIsLoadingLiveData != null) {
                    // read profileViewModel.isLoadingLiveData.getValue()
                    profileViewModelIsLoadingLiveDataGetValue = profileViewModelIsLoadingLiveData.getValue();
                }


                // read safeUnbox(profileViewModel.isLoadingLiveData.getValue())
                profileViewModelIsLoadingLiveDataGetValueBoolean0 = ViewDataBinding.safeUnbox(profileViewModelIsLoadingLiveDataGetValue);
        }
        // safeUnbox turns a null value into false, so the bar stays hidden until the LiveData
        // holds true.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setVisible(this.progressBar, profileViewModelIsLoadingLiveDataGetValueBoolean0);
        }
    }
    @Override
    public void setViewModel(pl.rentarex.elnolia.profile.edit.photo.ProfilePhotoPickViewModel ViewModel) {
        this.profileViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): profileViewModel.isLoadingLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
