/*
 * Binds the snap report screen in both directions. A reason text field and two check boxes mirror
 * the view model's reason, isSpam and isAbusive LiveData, while isLoading drives the progress bar
 * and errorMessage sets the text input layout's error. Three InverseBindingListener fields carry
 * the view-to-model flow by pushing the current view value into the matching LiveData. The
 * model-to-view flow runs through onFieldChange, which sets one dirty bit per LiveData.
 * executeBindings then rereads and reapplies only the groups whose own bit, the view model bit or
 * the first-bind bit is set, with every flag update made under the binding's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.report.snap.ReportSnapViewModel;
import textinput.TextInputBindingAdapter;
import compound.CompoundButtonBindingAdapter;
import common.ViewBindingAdapter;
import app.core.TextInputLayoutBindingAdapter;
import oi.ErrorMessage;

public class ReportSnapBinding extends ReportSnapBindingBase  {

    /**
     * Views that are only located, not bound, get slots 6 to 8. Per the constructor's casts, slots
     * 0 to 5 are the root layout, progress bar, both check boxes, the input layout and the text
     * input.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.app_bar_layout, 6);
        viewIdMap.put(R.id.toolbar, 7);
        viewIdMap.put(R.id.report_header, 8);
    }
    // views
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    // Inverse Binding Event Handlers
    public InverseBindingListener textListener = new InverseBindingListener() {
        // Runs when the text field changes and copies its text into viewModel.reason; nothing is
        // stored while the view model or its reason LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.reason.getValue()
            String reason = TextInputBindingAdapter.getText(textInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.reason != null
            boolean viewModelReasonJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReasonJavaLangObjectNull = (viewModel.reason) != (null);
                if (viewModelReasonJavaLangObjectNull) {




                    // Once the observer registered in executeBindings hears this change,
                    // onFieldChange marks 0x4 and the next pass hands the same text to setText.
                    viewModel.reason.setValue(((String) (reason)));
                }
            }
        }
    };
    /**
     * Mirrors the first check box into isSpam; the primitive read is boxed for setValue, with the
     * same null guards.
     */
    public InverseBindingListener firstCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isSpam.getValue()
            boolean isSpam = firstCheckBox.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isSpam != null
            boolean viewModelIsSpamJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsSpamJavaLangObjectNull = (viewModel.isSpam) != (null);
                if (viewModelIsSpamJavaLangObjectNull) {




                    viewModel.isSpam.setValue(((boolean) (isSpam)));
                }
            }
        }
    };
    /**
     * Does the same as firstCheckListener, but for the second check box and isAbusive.
     */
    public InverseBindingListener secondCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isAbusive.getValue()
            boolean isAbusive = secondCheckBox.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isAbusive != null
            boolean viewModelIsAbusiveJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsAbusiveJavaLangObjectNull = (viewModel.isAbusive) != (null);
                if (viewModelIsAbusiveJavaLangObjectNull) {




                    viewModel.isAbusive.setValue(((boolean) (isAbusive)));
                }
            }
        }
    };
    // ===========================================
    // LiveData local field ids
    private static final int LIVE_DATA_IS_SPAM = 0;
    /**
     * These local ids are passed to updateLiveDataRegistration, and onFieldChange gets the same id
     * back and maps it to dirty bit 1 shifted left by that id, from 0x1 up to 0x10.
     */
    private static final int LIVE_DATA_IS_ABUSIVE = 1;
    private static final int LIVE_DATA_REASON = 2;
    private static final int LIVE_DATA_IS_LOADING = 3;
    private static final int LIVE_DATA_ERROR_MESSAGE = 4;

    // ===========================================

    public long mDirtyFlags = -1;

    /**
     * The bindings array has nine slots: the six bound views plus the three listed in viewIdMap.
     */
    public ReportSnapBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, j(bindingComponent, root, 9, viewIdMap));
    }
    private ReportSnapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Each bound view's tag is reset to null before the root is tagged with this binding.
        this.textInput.setTag(null);
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.inputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.inputLayout.setTag(null);
        this.progressBar.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be fetched later from
        // that view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Replacing the initial -1 with 0x40, the first-bind bit, makes the first pass read
            // every group and attach the listeners.
            mDirtyFlags = 0x40L;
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
     * Ids outside 0 to 4 fall through to false, meaning no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case LIVE_DATA_IS_SPAM :
                return onChangeViewModelIsSpam((MutableLiveData) observable, fieldId);
            case LIVE_DATA_IS_ABUSIVE :
                return onChangeViewModelIsAbusive((MutableLiveData) observable, fieldId);
            case LIVE_DATA_REASON :
                return onChangeViewModelReason((MutableLiveData) observable, fieldId);
            case LIVE_DATA_IS_LOADING :
                return onChangeViewModelIsLoading((MutableLiveData) observable, fieldId);
            case LIVE_DATA_ERROR_MESSAGE :
                return onChangeViewModelErrorMessage((MutableLiveData) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSpam(MutableLiveData ViewModelIsSpam, int fieldId) {
        // Each handler reacts only to fieldId 0 by setting its own bit and returning true, so the
        // base class schedules another pass; any other fieldId leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAbusive(MutableLiveData ViewModelIsAbusive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReason(MutableLiveData ViewModelReason, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(MutableLiveData ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so updates made during the pass set new
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportSnapViewModel viewModel = this.viewModel;
        MutableLiveData<java.lang.Boolean> viewModelIsSpam = null;
        boolean viewModelIsSpamGetValue = false;
        MutableLiveData<java.lang.Boolean> viewModelIsAbusive = null;
        boolean viewModelIsAbusiveGetValue = false;
        MutableLiveData<java.lang.String> viewModelReason = null;
        java.lang.String reason = null;
        MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingGetValue = false;
        MutableLiveData<ErrorMessage<String>> viewModelErrorMessage = null;
        ErrorMessage errorMessageGetValue = null;
        // Each group mask is its own bit plus 0x20 and 0x40. For example, 0x61 = 0x40 | 0x20 |
        // 0x1, so isSpam is reread when it changed, when the view model was replaced, or on the
        // first bind; 0x7f covers all seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.isSpam
                viewModelIsSpam = (viewModel != null) ? viewModel.isSpam : null;
                // Re-registering keeps the observer on the LiveData the current model holds;
                // safeUnbox then maps a null value to false, so a missing model unticks the box.
                updateLiveDataRegistration(LIVE_DATA_IS_SPAM, viewModelIsSpam);
                // read viewModel.isSpam.getValue()
                viewModelIsSpamGetValue = ViewDataBinding.safeUnbox(viewModelIsSpam != null ? viewModelIsSpam.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel.isAbusive
                viewModelIsAbusive = (viewModel != null) ? viewModel.isAbusive : null;
                updateLiveDataRegistration(LIVE_DATA_IS_ABUSIVE, viewModelIsAbusive);
                // read viewModel.isAbusive.getValue()
                viewModelIsAbusiveGetValue = ViewDataBinding.safeUnbox(viewModelIsAbusive != null ? viewModelIsAbusive.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel.reason
                viewModelReason = (viewModel != null) ? viewModel.reason : null;
                updateLiveDataRegistration(LIVE_DATA_REASON, viewModelReason);


                // reason stays null when the LiveData is missing, and that null is what setText
                // then receives.
                if (viewModelReason != null) {
                    // read viewModel.reason.getValue()
                    reason = viewModelReason.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // read viewModel.isLoading
                viewModelIsLoading = (viewModel != null) ? viewModel.isLoading : null;
                updateLiveDataRegistration(LIVE_DATA_IS_LOADING, viewModelIsLoading);
                // read viewModel.isLoading.getValue()
                viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // read viewModel.errorMessage
                viewModelErrorMessage = (viewModel != null) ? viewModel.errorMessage : null;
                updateLiveDataRegistration(LIVE_DATA_ERROR_MESSAGE, viewModelErrorMessage);


                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.getValue()
                    errorMessageGetValue = viewModelErrorMessage.getValue();
                }
            }
        }
        // Apply masks mirror the read masks, so a local still at its default never reaches a view
        // whose group was not reread. For example, when the user ticks the first box, isSpam
        // becomes true and bit 0x1 is set, so only the 0x61 read and apply blocks run.
        if ((dirtyFlags & 0x64L) != 0) {
            TextInputBindingAdapter.setText(this.textInput, reason);
        }
        // Listeners are attached only on the first-bind bit, so a new view model keeps the same
        // listener objects, which read this.viewModel when they fire.
        if ((dirtyFlags & 0x40L) != 0) {
            TextInputBindingAdapter.setTextChangedListener(this.textInput, textListener);

            CompoundButtonBindingAdapter.setListeners(this.firstCheckBox, null, firstCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.secondCheckBox, null, secondCheckListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, viewModelIsSpamGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.secondCheckBox, viewModelIsAbusiveGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // errorMessageGetValue is null when the view model or its errorMessage LiveData is
            // null.
            TextInputLayoutBindingAdapter.setError(this.inputLayout, errorMessageGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ViewBindingAdapter.setVisible(this.progressBar, viewModelIsLoadingGetValue);
        }
    }
    @Override
    public void setViewModel(pl.rentarex.elnolia.report.snap.ReportSnapViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 forces every group to be reread from the new model on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isSpam
        flag 1 (0x2L): viewModel.isAbusive
        flag 2 (0x4L): viewModel.reason
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel.errorMessage
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
