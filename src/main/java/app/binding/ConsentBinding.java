/*
 * Binds the consent screen to ConsentViewModel. The check box is two-way bound to accepted, and
 * the label's visibility follows acceptedState. Four buttons route through ClickListener ids 1 to
 * 4 into handleClick. Changes to the two LiveData fields arrive in onFieldChange, which sets dirty
 * bits, and setViewModel sets its own bit. executeBindings then reads and clears the bits under
 * the lock and updates only the views each bit affects.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.adapters.CheckBoxBindings;
import app.browser.OpenUrlEvent;
import app.events.ClickListener;
import app.lang.ObjectChecks;
import app.navigation.PersonalDataNavigation;
import app.splash.route.SplashRoute;
import app.viewutils.ViewBindings;

import com.github.nikartm.button.FitButton;

import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.terms.consent.ConsentViewModel;

public class ConsentBinding extends ConsentBaseBinding implements ClickListener.ClickCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Writes the check box state back into the view model.
    public InverseBindingListener consentCheckedListener = new InverseBindingListener() {
        // Does nothing while the view model or its accepted field is null, so toggling the box
        // before setViewModel leaves no trace in any model.
        @Override
        public void onChange() {
            boolean checked = checkBox.isChecked();
            androidx.lifecycle.v_2<Boolean> accepted = null;
            ConsentViewModel viewModel = ConsentBinding.this.viewModel;
            boolean viewModelNotNull = viewModel != null;
            boolean acceptedNotNull = false;
            if (viewModelNotNull) {
                accepted = viewModel.accepted;
                if (accepted != null) {
                    acceptedNotNull = true;
                }
            }
            if (acceptedNotNull) {
                accepted.j(Boolean.valueOf(checked));
            }
        }
    };
    // Bit 0: acceptedState, bit 1: accepted, bit 2: view model, bit 3: full rebind.
    public long mDirtyFlags = -1;

    public final AppCompatCheckBox checkBox;

    public final AppCompatTextView label;

    public final FitButton acceptButton;

    /**
     * The four listeners are fixed for the binding's lifetime; they are created once in the
     * constructor and attached only on the full-rebind pass.
     */
    public final View.OnClickListener declineClickListener;

    public final View.OnClickListener acceptClickListener;

    public final View.OnClickListener privacyClickListener;

    public final View.OnClickListener tosClickListener;

    static {
        // Only the image view is looked up by id, in slot 7; slots 0 to 6 are the root ScrollView
        // and the views cast in the constructor.
        sViewsWithIds.put(R.id.imageView, 7);
    }

    public ConsentBinding(DataBindingComponent bindingComponent, View view) {
        // 8 slots, indices 0 to 7, as read by the casts below.
        this(bindingComponent, view, ViewDataBinding.j(bindingComponent, view, 8, ConsentBinding.sViewsWithIds));
    }

    private ConsentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount is 2 for the two observed LiveData fields: acceptedState in slot 0 and
        // accepted in slot 1.
        super(bindingComponent, view, 2,
                ((ImageView) bindings[7]),
                ((FitButton) bindings[3]),
                ((FitButton) bindings[1]),
                ((FitButton) bindings[2]));

        ((ScrollView) bindings[0]).setTag(null);
        this.checkBox = ((AppCompatCheckBox) bindings[4]);
        this.checkBox.setTag(null);
        this.label = ((AppCompatTextView) bindings[5]);
        this.label.setTag(null);
        this.acceptButton = ((FitButton) bindings[6]);
        this.acceptButton.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Each ClickListener carries its id back to handleClick: decline is 3 (personal data),
        // accept is 4, privacy is 1 and terms is 2. executeBindings attaches them to firstButton,
        // acceptButton, secondButton and thirdButton respectively.
        this.declineClickListener = new ClickListener(this, 3);
        this.acceptClickListener = new ClickListener(this, 4);
        this.privacyClickListener = new ClickListener(this, 1);
        this.tosClickListener = new ClickListener(this, 2);
        // Only the full-rebind bit is set, yet the first pass still reads both LiveData fields,
        // because 8 & 13 and 8 & 14 are both nonzero.
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    // 1: privacy policy, 2: terms of service, 3: personal data, 4: accept.
    @Override
    public final void handleClick(int position, View view) {
        androidx.lifecycle.v_2<Boolean> accepted;

        // Every case is a no-op when viewModel is null, and cases 1 to 3 call
        // acceptedState.j(null) before navigating.
        switch (position) {
            case 1 : {
                String str;
                ConsentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.acceptedState.j(null);
                    // The page title and its URL both come from string resources, and the title is
                    // resolved first and passed as the first argument.
                    str = viewModel.resourceProvider.getString(R.string.privacy_policy);
                    viewModel.navigate(new OpenUrlEvent(str, viewModel.resourceProvider.getString(R.string.privacy_url)));
                }

                break;
            }
            case 2 : {
                String str;
                ConsentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.acceptedState.j(null);
                    str = viewModel.resourceProvider.getString(R.string.tos);
                    viewModel.navigate(new OpenUrlEvent(str, viewModel.resourceProvider.getString(R.string.tos_url)));
                }

                break;
            }
            case 3 : {
                ConsentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.acceptedState.j(null);
                    viewModel.navigate(new PersonalDataNavigation());
                }

                break;
            }
            case 4 : {
                Boolean isAccepted;

                boolean booleanValue;

                ConsentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The value is compared as an object against Boolean.TRUE rather than unboxed,
                    // so a null accepted value is not unboxed here.
                    isAccepted = viewModel.accepted.getValue();
                    booleanValue = ObjectChecks.areEqual(isAccepted, Boolean.TRUE);
                    if (booleanValue) {
                        // Only a ticked box records consent and leaves for SplashRoute; otherwise
                        // the screen stays and acceptedState.j receives true.
                        viewModel.consentRepository.acceptConsent();
                        viewModel.navigate(new SplashRoute(null, 1));
                    }
                    else {
                        accepted = viewModel.acceptedState;
                        boolean checked = true;
                        accepted.j(Boolean.valueOf(checked));
                    }
                }

                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ConsentViewModel viewModel = this.viewModel;
        boolean checkBoxChecked = false;
        boolean labelVisible;
        // 15 covers all four bits; with none set, neither LiveData is re-read.
        if ((dirtyFlags & 15) != 0) {

            // 13 is 8|4|1: a full rebind, a new view model or an acceptedState change. For
            // example, an acceptedState change alone gives flags 1, and 1 & 13 = 1 while 1 & 14 =
            // 0, so only the label is updated.
            if ((dirtyFlags & 13) != 0) {
                LiveData acceptedState;
                if (viewModel != null) {
                    acceptedState = viewModel.acceptedState;
                } else {
                    acceptedState = null;
                }

                // Registering in slot 0 swaps the observed LiveData when the view model changes,
                // so later changes return through onFieldChange case 0.
                updateLiveDataRegistration(0, acceptedState);
                // safeUnbox turns a null value, or a missing view model, into false, hiding the
                // label.
                labelVisible = ViewDataBinding.safeUnbox(acceptedState != null ? (Boolean) acceptedState.getValue() : null);
            } else {
                labelVisible = false;
            }

            // 14 is 8|4|2: a full rebind, a new view model or an accepted change.
            if ((dirtyFlags & 14) != 0) {
                LiveData accepted;
                if (viewModel != null) {
                    accepted = viewModel.accepted;
                } else {
                    accepted = null;
                }

                updateLiveDataRegistration(1, accepted);
                checkBoxChecked = ViewDataBinding.safeUnbox(accepted != null ? (Boolean) accepted.getValue() : null);
            }
        } else {
            labelVisible = false;
        }
        if ((dirtyFlags & 14) != 0) {
            // Because checkBoxChecked defaults to false, the box is unticked whenever the view
            // model or its value is null.
            CheckBoxBindings.setChecked(this.checkBox, checkBoxChecked);
        }
        if ((dirtyFlags & 8) != 0) {
            // The inverse listener and all click listeners are attached only on bit 8, which only
            // the constructor sets.
            CheckBoxBindings.setCheckedListeners(this.checkBox, null, this.consentCheckedListener);
            this.acceptButton.setOnClickListener(this.acceptClickListener);
            this.firstButton.setOnClickListener(this.declineClickListener);
            this.secondButton.setOnClickListener(this.privacyClickListener);
            this.thirdButton.setOnClickListener(this.tosClickListener);
        }

        if ((dirtyFlags & 13) != 0) {
            ViewBindings.setVisible(this.label, labelVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any unconsumed bit counts as pending, including the constructor's full-rebind bit before
        // the first pass.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the registration slot used in executeBindings: 0 is acceptedState and 1
        // is accepted. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAcceptedState((androidx.lifecycle.v_2) observable, fieldId);
            case 1 :
                return onChangeViewModelAccepted((androidx.lifecycle.v_2) observable, fieldId);
            default :
                return false;
        }
    }

    private boolean onChangeViewModelAcceptedState(androidx.lifecycle.v_2<Boolean> acceptedState, int fieldId) {
        // Only fieldId 0 marks the binding dirty; the same check guards both handlers.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        return true;
    }

    private boolean onChangeViewModelAccepted(androidx.lifecycle.v_2<Boolean> accepted, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }

        return true;
    }

    @Override
    public void setViewModel(ConsentViewModel viewModel) {
        // Bit 4 lies inside both 13 and 14, so the next pass re-registers both LiveData fields
        // against the new model and refreshes the box and label.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

}
