/*
 * Connects the report comment form to a ReportCommentViewModel in both directions. Five LiveData
 * fields each own a bit of mDirtyFlags: 0x1 isAbusive, 0x2 commentText, 0x4 isSpam, 0x8 isLoading
 * and 0x10 errorMessage. 0x20 marks a new view model and 0x40 the first pass. The k handlers and
 * setViewModel set bits, and d() clears them under the lock and updates only the matching views.
 * Three g_2 listeners carry the comment text and both check box states back into the view model,
 * and d() attaches them only in the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.databinding.g_2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import adapters.ViewBindingAdapter;
import app.core.TextInputLayoutBindingAdapter;
import oi.ErrorMessage;
import textinput.TextInputBindingAdapter;

import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.report.comment.ReportCommentViewModel;

public class ReportCommentBinding extends ReportCommentBindingBase  {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Write-back for textInput: stores the value from TextInputBindingAdapter.getTextString in
     * commentText; with no view model or no LiveData it stores nothing.
     */
    public g_2 textInverseListener = new g_2() {

        @Override
        public void a() {

            String textExtractedValue = TextInputBindingAdapter.getTextString(textInput);
            ReportCommentViewModel viewModel = ReportCommentBinding.this.viewModel;
            boolean viewModelNotNull = viewModel != null;

            if (viewModelNotNull) {
                androidx.lifecycle.v_2<String> commentText = viewModel.commentText;

                if (commentText != null)
                    commentText.j(textExtractedValue);

            }
        }
    };
    /**
     * firstCheckBox's checked state goes into isSpam, the same value d() shows on that box.
     */
    public g_2 firstCheckListener = new g_2() {

        @Override
        public void a() {

            boolean checkStateBoolean = firstCheckBox.isChecked();
            ReportCommentViewModel viewModel = ReportCommentBinding.this.viewModel;

            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                androidx.lifecycle.v_2<Boolean> isSpam = viewModel.isSpam;

                if (isSpam != null)
                    isSpam.j(checkStateBoolean);
            }
        }
    };
    /**
     * secondCheckBox's checked state goes into isAbusive, the value d() shows on it.
     */
    public g_2 secondCheckListener = new g_2() {

        @Override
        public void a() {

            boolean checkStateBoolean = secondCheckBox.isChecked();
            ReportCommentViewModel viewModel = ReportCommentBinding.this.viewModel;

            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                androidx.lifecycle.v_2<Boolean> isAbusive = viewModel.isAbusive;

                if (isAbusive != null)
                    isAbusive.j(checkStateBoolean);
            }
        }
    };
    /**
     * Starts with every bit set; the constructor narrows it to 0x40 before its n() call.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 6, 7 and 8 of the bindings array come from these ids; d() never updates the app
        // bar, toolbar or header.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.report_header, 8);
    }

    /**
     * Receives errorMessage through TextInputLayoutBindingAdapter.setError in d().
     */
    public final TextInputLayout textInputLayout;

    public ReportCommentBinding(e_2 bindingComponent, View root) {

        // Requests 9 slots, indices 0 to 8; the casts in the private constructor depend on this
        // order.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 9, sViewsWithIds));
    }

    // Receives the views mapped once from the layout's tagged bindings.
    private ReportCommentBinding(e_2 bindingComponent, View root, Object[] bindings) {

        // Slot order is 0 root layout, 1 progress bar, 2 first check box, 3 second check box, 4
        // text input layout, 5 text input, 6 app bar, 7 toolbar and 8 header text. The 5 equals
        // the number of local field ids, 0 to 4, used in d() and k.
        super(bindingComponent, root, 5,
                (AppBarLayout) bindings[6],
                (TextInputEditText) bindings[5],
                (AppCompatCheckBox) bindings[2],
                (AppCompatCheckBox) bindings[3],
                (ProgressBar) bindings[1],
                (AppCompatTextView) bindings[8],
                (Toolbar) bindings[7]);

        // Tags are cleared on slots 0 to 5; slots 6 to 8, reached by id, keep theirs.
        this.textInput.setTag(null);
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);

        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        this.textInputLayout = (TextInputLayout) bindings[4];
        this.textInputLayout.setTag(null);
        this.progressBar.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Every mask tested in d() contains this bit, so the first pass reads all five fields and
        // attaches the three listeners.
        synchronized (this) {
            // 0x40 marks the initial binding pass.
            this.mDirtyFlags = 64L;
        }
        this.n();
    }

    @Override
    public void d() {

        // Copying and clearing in one locked step keeps bits set during the pass for a later pass.
        // Each field's mask is its own bit plus 0x20 and 0x40, so a lone isLoading change (0x8)
        // runs only the 0x68 blocks, while the 0x20 from setViewModel reruns all five.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean isAbusive = false;
        String commentText = null;
        boolean isLoading = false;
        boolean isSpam = false;
        // Stays null when the view model or its errorMessage LiveData is absent, and that null
        // still reaches setError when the 0x10 block runs.
        ErrorMessage errorMessage = null;

        if ((dirtyFlags & 0x7fL) != 0) {

            ReportCommentViewModel viewModel1 = this.viewModel;

            if ((dirtyFlags & 0x61L) != 0) {

                androidx.lifecycle.v_2<Boolean> isAbusiveData = (viewModel1 != null ? viewModel1.isAbusive : null);
                this.r(0, isAbusiveData);

                isAbusive = ViewDataBinding.p(isAbusiveData != null ? isAbusiveData.d() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                androidx.lifecycle.v_2<String> comment = (viewModel1 != null ? viewModel1.commentText : null);
                this.r(1, comment);

                if (comment != null)
                    commentText = comment.d();

            }
            if ((dirtyFlags & 0x64L) != 0) {

                androidx.lifecycle.v_2<Boolean> isSpam1 = (viewModel1 != null ? viewModel1.isSpam : null);
                this.r(2, isSpam1);

                isSpam = ViewDataBinding.p(isSpam1 != null ? isSpam1.d() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                androidx.lifecycle.v_2<Boolean> isLoadingLiveData = (viewModel1 != null ? viewModel1.isLoading : null);
                this.r(3, isLoadingLiveData);

                isLoading = ViewDataBinding.p(isLoadingLiveData != null ? isLoadingLiveData.d() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                androidx.lifecycle.v_2<ErrorMessage<String>> errorMessageMutableLiveData = viewModel1 != null ? viewModel1.errorMessage : null;
                this.r(4, errorMessageMutableLiveData);

                if (errorMessageMutableLiveData != null)
                    errorMessage = errorMessageMutableLiveData.d();

            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextInputBindingAdapter.setText(this.textInput, commentText);
        }
        // Only the first pass attaches the text watcher and both check box listeners; a view model
        // swap sets 0x20 alone and does not reattach them.
        if ((dirtyFlags & 0x40L) != 0) {

            TextInputBindingAdapter.setTextWatcher(this.textInput, this.textInverseListener);
            p1.a_2.b(firstCheckBox, null, firstCheckListener);
            p1.a_2.b(secondCheckBox, null, secondCheckListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // isSpam drives the first box and isAbusive the second, matching the write-back
            // listeners.
            p1.a_2.a(this.firstCheckBox, isSpam);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            p1.a_2.a(this.secondCheckBox, isAbusive);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextInputLayoutBindingAdapter.setError(textInputLayout, errorMessage);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ViewBindingAdapter.setVisibility(this.progressBar, isLoading);
        }
    }

    /**
     * True while any bit is pending, for example from construction or setViewModel until d()
     * clears the flags.
     */
    @Override
    public boolean f() {

        synchronized (this) {

            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Local field ids 0 to 4 map to isAbusive, commentText, isSpam, isLoading and errorMessage,
     * the same ids d() passes to r; other ids return false.
     */
    @Override
    public boolean k(
            int localFieldId, Object object, int fieldId
    ) {

        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelIsAbusive((androidx.lifecycle.v_2) object, fieldId);
            case 1:
                return this.onChangeViewModelCommentText((androidx.lifecycle.v_2) object, fieldId);
            case 2:
                return this.onChangeViewModelIsSpam((androidx.lifecycle.v_2) object, fieldId);
            case 3:
                return this.onChangeViewModelIsLoading((androidx.lifecycle.v_2) object, fieldId);
            case 4:
                return this.onChangeViewModelErrorMessage((androidx.lifecycle.v_2) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 counts as a change, setting 0x1 and returning true; the four handlers below
     * do the same with 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelIsAbusive(androidx.lifecycle.v_2<Boolean> p_Boolean, int n) {

        if (n == 0) {
            synchronized (this) {

                this.mDirtyFlags |= 0x1L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeViewModelCommentText(androidx.lifecycle.v_2<String> commentTexts, int n) {

        if (n == 0) {
            synchronized (this) {

                this.mDirtyFlags |= 0x2L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeViewModelIsSpam(androidx.lifecycle.v_2<Boolean> p_Boolean, int n) {

        if (n == 0) {
            synchronized (this) {

                this.mDirtyFlags |= 0x4L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeViewModelIsLoading(androidx.lifecycle.v_2<Boolean> p_Boolean, int n) {

        if (n == 0) {
            synchronized (this) {

                this.mDirtyFlags |= 0x8L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.v_2<ErrorMessage> errors, int n) {

        if (n == 0) {
            synchronized (this) {

                this.mDirtyFlags |= 0x10L;
            }

            return true;
        }

        return false;
    }

    /**
     * Setting 0x20 makes the next d() re-read every field from the new view model before b(3) and
     * n() are called.
     */
    @Override
    public void setViewModel(ReportCommentViewModel reportCommentViewModel) {

        this.viewModel = reportCommentViewModel;
        synchronized (this) {

            this.mDirtyFlags |= 0x20L;
        }
        this.b(3);
        this.n();
    }
}
