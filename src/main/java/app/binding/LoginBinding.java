/*
 * Binds the login screen to LoginViewModel. formEnabled drives the form's enabled state, signingIn
 * shows or hides the animation and the sign-in text, and errorMessage fills the error text. The
 * login button routes through ClickListener id 1 to handleClick. LiveData changes reach
 * onFieldChange and set dirty bits, and setViewModel sets its own bit. executeBindings copies and
 * clears the bits, re-registers only the LiveData whose bits are set and updates only the views
 * they affect.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.github.nikartm.button.FitButton;

import app.binding.adapters.EditTextBindingAdapter;
import app.events.ClickListener;
import app.login.LoginResultHandler;
import app.login.KickoffIntentFactory;
import app.viewutils.ViewBindings;

import pl.rentarex.elnolia.login.LoginViewModel;

/**
 * Binds the login screen. Slots 0 to 2 observe formEnabled, errorMessage and signingIn, matching bits
 * 1, 2 and 4.
 */
public class LoginBinding extends AbstractLoginBinding implements ClickListener.ClickCallback {
    /**
     * Two views are found by id, in slots 6 and 7; slots 0 to 5 are the root and the views cast in
     * the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Bit 0: formEnabled, bit 1: errorMessage, bit 2: signingIn, bit 3: view model, bit 4: full rebind.
    public long dirtyFlags;
    public final ConstraintLayout formContainer;
    public final FitButton loginButton;
    public final AppCompatTextView signInText;
    public final View.OnClickListener loginClickListener;

    static {
        sViewsWithIds.put(pl.rentarex.elnolia.R.id.sign_in_error_text, 6);
        sViewsWithIds.put(pl.rentarex.elnolia.R.id.guideline4, 7);
    }

    public LoginBinding(DataBindingComponent bindingComponent, View view) {
        // 8 slots, indices 0 to 7, as read by the casts below.
        this(bindingComponent, view, j(bindingComponent, view, 8, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 3 matches the three observed LiveData slots. bindings[4] becomes the
        // animation and bindings[2] becomes errorText in the base class.
        super(bindingComponent, view, 3, (Guideline) bindings[7], (LottieAnimationView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1;
        this.animation.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.formContainer = (ConstraintLayout) bindings[1];
        this.formContainer.setTag(null);
        this.loginButton = (FitButton) bindings[3];
        this.loginButton.setTag(null);
        this.signInText = (AppCompatTextView) bindings[5];
        this.signInText.setTag(null);
        this.errorText.setTag(null);
        view.setTag(pl.rentarex.elnolia.R.id.dataBinding, this);
        this.loginClickListener = new ClickListener(this, 1);
        // The initial -1 is narrowed to 16, the full-rebind bit. The first pass still reads all
        // three LiveData fields and attaches the button listener, because 16 & 25, 16 & 26 and 16
        // & 28 are all nonzero.
        synchronized (this) {
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final void handleClick(int position, View view) {
        LoginViewModel viewModel = this.mViewModel;
        // A click before setViewModel does nothing, not even the form change below.
        if (viewModel != null) {
            // Disables the form before launching the sign-in flow.
            viewModel.formEnabled.j(Boolean.valueOf(false));
            viewModel.launch(new KickoffIntentFactory(), new LoginResultHandler(viewModel));
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets a new bit
            // for another pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginViewModel viewModel = this.mViewModel;
        String str = null;
        boolean formEnabled;
        boolean signingInValue;
        // 31 is all five bits; when none are set, no LiveData is read and both booleans stay
        // false.
        if ((31 & dirtyFlags) != 0) {
            // 25 is 16|8|1, covering a formEnabled change.
            if ((dirtyFlags & 25) != 0) {
                LiveData formEnabledData;
                if (viewModel != null) {
                    formEnabledData = viewModel.formEnabled;
                } else {
                    formEnabledData = null;
                }

                updateLiveDataRegistration(0, formEnabledData);
                // A null formEnabled, or a missing view model, unboxes to false, disabling the
                // form.
                formEnabled = ViewDataBinding.safeUnbox(formEnabledData != null ? (Boolean) formEnabledData.getValue() : null);
            } else {
                formEnabled = false;
            }

            // 26 is 16|8|2, covering an errorMessage change.
            if ((dirtyFlags & 26) != 0) {
                LiveData errorMessage;
                if (viewModel != null) {
                    errorMessage = viewModel.errorMessage;
                } else {
                    errorMessage = null;
                }

                updateLiveDataRegistration(1, errorMessage);
                // A missing LiveData leaves str null, and that null is still passed to the error
                // text below.
                if (errorMessage != null) {
                    str = (String) errorMessage.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }

            // 28 is 16|8|4, covering a signingIn change.
            if ((dirtyFlags & 28) != 0) {
                LiveData signingIn;
                if (viewModel != null) {
                    signingIn = viewModel.signingIn;
                } else {
                    signingIn = null;
                }

                updateLiveDataRegistration(2, signingIn);
                // A null signingIn unboxes to false, hiding the animation and the sign-in text.
                signingInValue = ViewDataBinding.safeUnbox(signingIn != null ? (Boolean) signingIn.getValue() : null);
            } else {
                signingInValue = false;
            }
        } else {
            formEnabled = false;
            signingInValue = false;
        }
        // For example, a signingIn change alone gives flags 4: 4 & 28 = 4 but 4 & 25 = 0 and 4 &
        // 26 = 0, so only the animation and the sign-in text are touched.
        if ((28 & dirtyFlags) != 0) {
            ViewBindings.setVisible(this.animation, signingInValue);
            ViewBindings.setVisible(this.signInText, signingInValue);
        }
        if ((25 & dirtyFlags) != 0) {
            // The form's enabled state follows formEnabled directly.
            ViewBindings.setEnabled(this.formContainer, formEnabled);
        }
        if ((16 & dirtyFlags) != 0) {
            // Attached only on bit 16, which only the constructor sets.
            this.loginButton.setOnClickListener(this.loginClickListener);
        }
        if ((dirtyFlags & 26) != 0) {
            // Runs through EditTextBindingAdapter even when str is null, so the adapter sees the
            // cleared message too.
            EditTextBindingAdapter.setText(this.errorText, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registrations in executeBindings: slot 0 is formEnabled, 1 is
        // errorMessage and 2 is signingIn. Any other slot returns false without touching the
        // flags.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((androidx.lifecycle.v_2) object, fieldId);
            case 1:
                return onChangeViewModelErrorMessage((androidx.lifecycle.v_2) object, fieldId);
            case 2:
                return onChangeViewModelTokenSent((androidx.lifecycle.v_2) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.v_2 viewModelLoading, int fieldId) {
        // Only fieldId 0 marks the binding dirty; the same check guards all three handlers.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.v_2 viewModelErrorMessage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelTokenSent(androidx.lifecycle.v_2 viewModelTokenSent, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void setViewModel(LoginViewModel viewModel) {
        // Bit 8 lies inside 25, 26 and 28, so the next pass re-registers all three LiveData fields
        // against the new model and refreshes every bound view.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8;
        }

        notifyPropertyChanged(3);
        requestRebind();
    }

}
