/*
 * Connects the profile edit screen's views to a ProfileEditViewModel in both directions. Five
 * LiveData fields on the view model each own one bit of mDirtyFlags, from 0x1 to 0x10. A new view
 * model sets 0x20, and the constructor sets 0x40 for the first pass. The k handlers and
 * setViewModel set bits, and d() takes and clears them under the object lock, then updates only
 * the views whose mask matches. The two g_2 listeners push text from firstEdit and secondEdit back
 * into descriptionLiveData and usernameLiveData, and onClick2 turns button taps into navigate
 * calls; all of these are wired only in a d() pass that sees 0x40.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.databinding.g_2;

import com.github.nikartm.button.FitButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rishabhharit.roundedimageview.RoundedImageView;

import adapters.ViewBindingAdapter;
import app.detail.DetailTab;
import app.dialog.model.DialogButtonModel;
import app.events.ClickListener;
import app.model.Profile;
import app.screen.ScreenParams;
import profile.DeleteAccountAction;

import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.profile.edit.ProfileEditViewModel;

public class ProfileEditBinding extends ProfileEditBindingBase implements ClickListener.ClickCallback {

    /**
     * Built in the constructor with callback id 2, which onClick2 handles as the password change
     * prompt; d() attaches it to passwordButton in the first pass.
     */
    public final View.OnClickListener passwordChangeClickListener;

    /**
     * Built with callback id 1, the branch of onClick2 that opens the profile detail; d() attaches
     * it to actionButton in the first pass.
     */
    public final View.OnClickListener actionClickListener;

    /**
     * Maps the profile picture id to slot 7 of the bindings array the constructor casts; d() never
     * updates that view.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Write-back for firstEdit: each call to a() stores the value from p1.c_2.a(firstEdit) in
     * descriptionLiveData, and a call made while the view model or that LiveData is null stores
     * nothing.
     */
    public g_2 firstTextListener = new g_2() {

        @Override
        public void a() {

            String textExtractedValue = p1.c_2.a(firstEdit);
            ProfileEditViewModel viewModel = ProfileEditBinding.this.viewModel;
            boolean viewModelNotNull = viewModel != null;

            if (viewModelNotNull) {
                androidx.lifecycle.v_2<String> editLiveData = viewModel.descriptionLiveData;

                if (editLiveData != null)
                    editLiveData.j(textExtractedValue);

            }
        }
    };
    /**
     * Same write-back for secondEdit, feeding usernameLiveData under the same null rules.
     */
    public g_2 secondTextListener = new g_2() {

        @Override
        public void a() {

            String textExtractedValue = p1.c_2.a(secondEdit);
            ProfileEditViewModel viewModel = ProfileEditBinding.this.viewModel;
            boolean viewModelNotNull = viewModel != null;

            if (viewModelNotNull) {
                androidx.lifecycle.v_2<String> editLiveData2 = viewModel.usernameLiveData;

                if (editLiveData2 != null)
                    editLiveData2.j(textExtractedValue);

            }
        }
    };
    /**
     * Bits are 0x1 description, 0x2 username, 0x4 hasDescription, 0x8 passwordProviderFlag, 0x10
     * passwordFieldVisibleLiveData, 0x20 view model replaced, 0x40 first pass; the constructor
     * replaces the all-bits start value with 0x40 alone.
     */
    public long mDirtyFlags = -1L;
    /**
     * Shown or hidden in d() from passwordProviderFlag.
     */
    public final ProgressBar progressBar;
    /**
     * Enabled or disabled in d() from hasDescriptionLiveData.
     */
    public final TextInputLayout textInputLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_picture, 7);
    }

    public ProfileEditBinding(e_2 bindingComponent, View root) {

        // Requests 8 slots, indices 0 to 7, with sViewsWithIds supplying slot 7; every cast in the
        // private constructor relies on this slot order.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 8, sViewsWithIds));
    }

    // Receives the views mapped once from the layout's tagged bindings.
    private ProfileEditBinding(e_2 bindingComponent, View root, Object[] bindings) {

        // The 5 equals the number of local field ids, 0 to 4, that d() passes to r and k
        // dispatches on. Slots go to the base as firstEdit 5, secondEdit 3, passwordButton 6,
        // profileImage 7 and actionButton 2.
        super(bindingComponent, root, 5,
                (TextInputEditText) bindings[5],
                (TextInputEditText) bindings[3],
                (FitButton) bindings[6],
                (RoundedImageView) bindings[7],
                (FitButton) bindings[2]);

        // Tags are cleared on the seven views in slots 0 to 6; profileImage, reached through
        // sViewsWithIds, keeps its tag.
        this.firstEdit.setTag(null);

        final LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.textInputLayout = (TextInputLayout) bindings[4];
        this.textInputLayout.setTag(null);
        this.secondEdit.setTag(null);
        this.passwordButton.setTag(null);
        this.actionButton.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 must stay in step with the branches of onClick2, or a tap reaches the
        // wrong action or none.
        this.passwordChangeClickListener = new ClickListener(this, 2);
        this.actionClickListener = new ClickListener(this, 1);

        // Every mask tested in d() contains 0x40, so this value makes the first pass read all five
        // LiveData fields and attach every listener.
        synchronized (this) {
            // 0x40 marks the initial binding pass.
            this.mDirtyFlags = 0x40L;
        }
        this.n();
    }

    /**
     * Id 1 opens the profile detail, id 2 asks about a password change, and any other id does
     * nothing. Both branches do nothing while no view model is set.
     */
    @Override
    public final void onClick2(int callbackId, View view) {

        if (callbackId != 1) {
            if (callbackId == 2) {

                ProfileEditViewModel profileEditViewModel = this.viewModel;
                boolean viewModelNotNull = profileEditViewModel != null;

                if (viewModelNotNull) {
                    // Builds the question dialog from string resources. The cancel button carries
                    // a null action, the confirm button carries a DeleteAccountAction over this
                    // view model, and the resulting ScreenParams goes to navigate.
                    String title = profileEditViewModel.resourceProvider.getString(R.string.profile_edit_password_change_question_title);
                    String desc = profileEditViewModel.resourceProvider.getString(R.string.profile_edit_password_change_question);
                    DialogButtonModel negativeButtonModel = new DialogButtonModel(
                            profileEditViewModel.resourceProvider.getString(R.string.cancel), null);
                    DialogButtonModel positiveButtonModel = new DialogButtonModel(
                            profileEditViewModel.resourceProvider.getString(R.string.profile_edit_password_change),
                            new DeleteAccountAction(profileEditViewModel));

                    ScreenParams screenParams = new ScreenParams(title, desc, positiveButtonModel, negativeButtonModel, null, 16);
                    profileEditViewModel.navigate(screenParams);
                }
            }
        } else {
            ProfileEditViewModel profileEditViewModel = this.viewModel;
            boolean viewModelNotNull = profileEditViewModel != null;

            if (viewModelNotNull) {

                // Uses the profile profileLiveData holds at tap time; if it holds null, the tap
                // does nothing.
                Profile profile = profileEditViewModel.profileLiveData.d();
                if (profile != null) {
                    DetailTab detailTab = new DetailTab(profile);
                    profileEditViewModel.navigate(detailTab);
                }
            }
        }
    }

    @Override
    public void d() {

        // The bits are copied and cleared in one locked step, so a change flagged while this pass
        // runs sets a fresh bit for a later pass rather than being wiped.
        long dirtyFlags;
        synchronized (this) {

            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // These defaults stand when the view model or a LiveData is null: null texts and false
        // flags.
        String description = null;
        String username = null;
        boolean hasDescription = false;
        boolean isProvider = false;
        boolean fieldEnabled = false;

        // 0x7f covers all seven bits. Each field's mask is its own bit plus 0x20 and 0x40: after
        // setViewModel the flags are 0x20, and 0x20 & 0x61 is non-zero, so the description is
        // re-read, while a lone username change (0x2) runs only the 0x62 blocks.
        if ((dirtyFlags & 0x7fL) != 0) {
            ProfileEditViewModel profileEditViewModel = this.viewModel;

            if ((dirtyFlags & 0x61L) != 0) {
                androidx.lifecycle.v_2<String> editLiveData = (profileEditViewModel != null ? profileEditViewModel.descriptionLiveData : null);
                // The id given to r here, 0, is the case k routes to
                // onChangeViewModelDescriptionLiveData; each later block pairs its id with its
                // handler the same way.
                this.r(0, editLiveData);

                if (editLiveData != null)
                    description = editLiveData.d();

            }
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.lifecycle.v_2<String> editLiveData2 = (profileEditViewModel != null ? profileEditViewModel.usernameLiveData : null);
                this.r(1, editLiveData2);

                if (editLiveData2 != null)
                    username = editLiveData2.d();

            }
            if ((dirtyFlags & 0x64L) != 0) {

                androidx.lifecycle.v_2<Boolean> config = (profileEditViewModel != null ? profileEditViewModel.hasDescriptionLiveData : null);
                this.r(2, config);

                hasDescription = ViewDataBinding.p(config != null ? config.d() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                androidx.lifecycle.v_2<Boolean> isProviderMutableLiveData = (profileEditViewModel != null ? profileEditViewModel.passwordProviderFlag : null);
                this.r(3, isProviderMutableLiveData);

                isProvider = ViewDataBinding.p(isProviderMutableLiveData != null ? isProviderMutableLiveData.d() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                androidx.lifecycle.v_2<Boolean> editLiveData2 = (profileEditViewModel != null ? profileEditViewModel.passwordFieldVisibleLiveData : null);
                this.r(4, editLiveData2);

                fieldEnabled = ViewDataBinding.p(editLiveData2 != null ? editLiveData2.d() : null);
            }
        }
        // Views are written only after all reads: firstEdit receives the description and
        // secondEdit the username.
        if ((dirtyFlags & 0x61L) != 0) {

            p1.c_2.b(this.firstEdit, description);
        }
        // Only the first pass attaches the text listeners and click listeners; setViewModel sets
        // 0x20 alone, so swapping the view model does not reattach them.
        if ((dirtyFlags & 0x40L) != 0) {

            p1.c_2.c(this.firstEdit, null, null, null, this.firstTextListener);
            p1.c_2.c(secondEdit, null, null, null, this.secondTextListener);
            this.passwordButton.setOnClickListener(this.passwordChangeClickListener);
            actionButton.setOnClickListener(actionClickListener);
        }
        // progressBar follows passwordProviderFlag, textInputLayout follows hasDescription and
        // passwordButton follows passwordFieldVisibleLiveData, each only when its own bit, 0x20 or
        // 0x40 is set.
        if ((dirtyFlags & 0x68L) != 0) {

            ViewBindingAdapter.setVisibility(this.progressBar, isProvider);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ViewBindingAdapter.setEnabled(this.textInputLayout, hasDescription);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            p1.c_2.b(this.secondEdit, username);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            ViewBindingAdapter.setEnabled(this.passwordButton, fieldEnabled);
        }
    }

    /**
     * True while any bit is pending, for example after construction or setViewModel until d()
     * clears the flags.
     */
    @Override
    public boolean f() {

        synchronized (this) {

            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * localFieldId is the id d() gave r for that LiveData, 0 to 4; any other id returns false and
     * flags nothing.
     */
    @Override
    public boolean k(
            int localFieldId, Object object, int fieldId
    ) {

        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelDescriptionLiveData((androidx.lifecycle.v_2) object, fieldId);
            case 1:
                return this.onChangeViewModelUsernameLiveData((androidx.lifecycle.v_2) object, fieldId);
            case 2:
                return this.onChangeViewModelHasDescriptionLiveData((androidx.lifecycle.v_2) object, fieldId);
            case 3:
                return this.onChangeViewModelPasswordProviderFlag((androidx.lifecycle.v_2) object, fieldId);
            case 4:
                return this.onChangeViewModelPasswordFieldVisibleLiveData((androidx.lifecycle.v_2) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 counts as a change, setting 0x1 and returning true; any other fieldId leaves
     * the flags and returns false. The four handlers below follow the same rule with 0x2, 0x4, 0x8
     * and 0x10.
     */
    private boolean onChangeViewModelDescriptionLiveData(androidx.lifecycle.v_2<String> editLiveData, int n) {

        if (n == 0) {
            synchronized (this) {

                this.mDirtyFlags |= 0x1L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeViewModelUsernameLiveData(androidx.lifecycle.v_2<String> editLiveData, int n) {

        if (n == 0) {
            synchronized (this) {

                this.mDirtyFlags |= 0x2L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeViewModelHasDescriptionLiveData(androidx.lifecycle.v_2<Boolean> config, int n) {

        if (n == 0) {
            synchronized (this) {

                this.mDirtyFlags |= 0x4L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeViewModelPasswordProviderFlag(androidx.lifecycle.v_2<Boolean> isProviderMutableLiveData, int n) {

        if (n == 0) {
            synchronized (this) {

                this.mDirtyFlags |= 0x8L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeViewModelPasswordFieldVisibleLiveData(androidx.lifecycle.v_2<Boolean> editLiveData2, int n) {

        if (n == 0) {
            synchronized (this) {

                this.mDirtyFlags |= 0x10L;
            }

            return true;
        }

        return false;
    }

    /**
     * Setting 0x20 makes the next d() re-read all five fields from the new view model; with a null
     * argument every field falls back to its default.
     */
    @Override
    public void setViewModel(ProfileEditViewModel profileEditViewModel) {

        this.viewModel = profileEditViewModel;
        synchronized (this) {

            this.mDirtyFlags |= 0x20L;
        }
        this.b(3);
        this.n();
    }
}
