/*
 * Binds the user report screen in both directions. The report text field mirrors viewModel.reason
 * and the check box mirrors viewModel.anonymous, while inProgress toggles the progress bar and
 * errors sets the text input layout's error. Two InverseBindingListener fields copy view values
 * into the LiveData, and LiveData changes reach onFieldChange, which sets one dirty bit each.
 * executeBindings rereads and reapplies only the groups whose own bit, the view model bit 0x10 or
 * the first-bind bit 0x20 is set, with flags read and written under the binding's lock.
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
import textinput.TextInputBindingAdapter;
import compound.CompoundButtonBindingAdapter;
import common.ViewBindingAdapter;
import app.core.TextInputLayoutBindingAdapter;
import messages.ErrorMessage;

public class ReportUserBinding extends AbstractReportUserBinding  {

    /**
     * Slots 5 to 7 hold views that are only located. Per the constructor's casts, slots 0 to 4 are
     * the root layout, progress bar, check box, input layout and report edit text.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.app_bar_layout, 5);
        viewIdMap.put(R.id.toolbar, 6);
        viewIdMap.put(R.id.report_header, 7);
    }
    // views
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    // Inverse Binding Event Handlers
    public InverseBindingListener textListener = new InverseBindingListener() {
        // Copies the edit text's content into viewModel.reason; nothing happens while the view
        // model or that LiveData is null, so typing before a model is set is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.reason.getValue()
            String reason = TextInputBindingAdapter.getText(reportEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.reason != null
            boolean viewModelReasonJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReasonJavaLangObjectNull = (viewModel.reason) != (null);
                if (viewModelReasonJavaLangObjectNull) {




                    viewModel.reason.setValue(((String) (reason)));
                }
            }
        }
    };
    /**
     * Copies the check box state into anonymous, boxing the boolean for setValue, with the same
     * null guards.
     */
    public InverseBindingListener checkListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.anonymous.getValue()
            boolean anonymous = firstCheckBox.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.anonymous != null
            boolean viewModelAnonymousJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAnonymousJavaLangObjectNull = (viewModel.anonymous) != (null);
                if (viewModelAnonymousJavaLangObjectNull) {




                    viewModel.anonymous.setValue(((boolean) (anonymous)));
                }
            }
        }
    };
    // ===========================================
    // LiveData local field ids
    private static final int LIVE_DATA_ANONYMOUS = 0;
    /**
     * Local ids 0 to 3 map to dirty bits 0x1, 0x2, 0x4 and 0x8 in the onChange handlers.
     */
    private static final int LIVE_DATA_REASON = 1;
    private static final int LIVE_DATA_IN_PROGRESS = 2;
    private static final int LIVE_DATA_ERRORS = 3;

    // ===========================================

    public long mDirtyFlags = -1;

    /**
     * The bindings array has eight slots: the five bound views plus the three listed in viewIdMap.
     */
    public ReportUserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, j(bindingComponent, root, 8, viewIdMap));
    }
    private ReportUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Bound views have their tags reset to null before the root gets this binding.
        this.reportEditText.setTag(null);
        this.firstCheckBox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.inputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.inputLayout.setTag(null);
        this.progressBar.setTag(null);
        // Tagging the root with this binding under R.id.dataBinding lets it be looked up from that
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Replacing the initial -1 with 0x20 makes the first pass read every group and attach
            // the listeners.
            mDirtyFlags = 0x20L;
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
     * Ids outside 0 to 3 return false and mark nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case LIVE_DATA_ANONYMOUS :
                return onChangeViewModelAnonymous((MutableLiveData) observable, fieldId);
            case LIVE_DATA_REASON :
                return onChangeViewModelReason((MutableLiveData) observable, fieldId);
            case LIVE_DATA_IN_PROGRESS :
                return onChangeViewModelInProgress((MutableLiveData) observable, fieldId);
            case LIVE_DATA_ERRORS :
                return onChangeViewModelErrors((MutableLiveData) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAnonymous(MutableLiveData ViewModelAnonymous, int fieldId) {
        // Only fieldId 0 sets the bit; returning true makes the base class schedule
        // executeBindings again.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReason(MutableLiveData ViewModelReason, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInProgress(MutableLiveData ViewModelInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrors(MutableLiveData ViewModelErrors, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps changes made during the pass for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<java.lang.Boolean> viewModelAnonymous = null;
        java.lang.String reason = null;
        MutableLiveData<java.lang.Boolean> viewModelInProgress = null;
        boolean viewModelAnonymousGetValue = false;
        ErrorMessage errorMessageGetValue = null;
        MutableLiveData<ErrorMessage<String>> viewModelErrors = null;
        MutableLiveData<java.lang.String> viewModelReason = null;
        boolean viewModelInProgressGetValue = false;
        pl.rentarex.elnolia.report.user.ReportUserViewModel viewModel = this.viewModel;
        // Each group mask adds 0x30 to the group's own bit. For example, after setViewModel only
        // 0x10 is set, and 0x10 & 0x31, 0x32, 0x34 and 0x38 are all non-zero, so all four groups
        // are reread from the new model.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.anonymous
                    viewModelAnonymous = viewModel.anonymous;
                }
                // Re-registering keeps the observer on the LiveData the current view model holds.
                // With a null model the local stays null, and safeUnbox turns it into false,
                // leaving the box unticked.
                updateLiveDataRegistration(LIVE_DATA_ANONYMOUS, viewModelAnonymous);
                // read viewModel.anonymous.getValue()
                viewModelAnonymousGetValue = ViewDataBinding.safeUnbox(viewModelAnonymous != null ? viewModelAnonymous.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.reason
                    viewModelReason = viewModel.reason;
                }
                updateLiveDataRegistration(LIVE_DATA_REASON, viewModelReason);


                // reason stays null if the LiveData is missing, and setText receives that null.
                if (viewModelReason != null) {
                    // read viewModel.reason.getValue()
                    reason = viewModelReason.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.inProgress
                    viewModelInProgress = viewModel.inProgress;
                }
                updateLiveDataRegistration(LIVE_DATA_IN_PROGRESS, viewModelInProgress);
                // read viewModel.inProgress.getValue()
                viewModelInProgressGetValue = ViewDataBinding.safeUnbox(viewModelInProgress != null ? viewModelInProgress.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errors
                    viewModelErrors = viewModel.errors;
                }
                updateLiveDataRegistration(LIVE_DATA_ERRORS, viewModelErrors);


                if (viewModelErrors != null) {
                    // read viewModel.errors.getValue()
                    errorMessageGetValue = viewModelErrors.getValue();
                }
            }
        }
        // Each apply mask equals its read mask, so defaults of skipped groups never reach the
        // views. For example, when inProgress turns true, bit 0x4 is set and only the 0x34 blocks
        // run, showing the progress bar.
        if ((dirtyFlags & 0x32L) != 0) {
            TextInputBindingAdapter.setText(this.reportEditText, reason);
        }
        // Listeners are set once on the first bind; they read this.viewModel when fired, so a
        // later view model still receives edits.
        if ((dirtyFlags & 0x20L) != 0) {
            TextInputBindingAdapter.setTextChangedListener(this.reportEditText, textListener);

            CompoundButtonBindingAdapter.setListeners(this.firstCheckBox, null, checkListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, viewModelAnonymousGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // errorMessageGetValue stays null when no errors LiveData is present.
            TextInputLayoutBindingAdapter.setError(this.inputLayout, errorMessageGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ViewBindingAdapter.setVisible(this.progressBar, viewModelInProgressGetValue);
        }
    }
    @Override
    public void setViewModel(pl.rentarex.elnolia.report.user.ReportUserViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 makes every group reread on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.anonymous
        flag 1 (0x2L): viewModel.reason
        flag 2 (0x4L): viewModel.inProgress
        flag 3 (0x8L): viewModel.errors
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
