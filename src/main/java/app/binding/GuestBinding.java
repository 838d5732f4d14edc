/*
 * Binds the guest screen's avatar and action button to a GuestViewModel through two click
 * listeners attached on the initial pass. A click on the avatar sends a GuestAction event, and a
 * click on the action button signs out through AuthUI and reports completion to a
 * GuestCompletionHandler. No live data is observed, so setting a view model only marks a bit that
 * executeBindings does not act on.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.nikartm.button.FitButton;

import actions.GuestAction;
import app.events.ClickListener;
import handlers.GuestCompletionHandler;
import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.guest.GuestViewModel;
import com.firebase.ui.auth.AuthUI;
import app.ui3.BaseViewModel;

public class GuestBinding extends GuestBaseBinding implements ClickListener.ClickCallback {
    
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    // Bit 0: view model, bit 1: initial binding
    public long dirtyFlags = -1L;

    public GuestBinding(DataBindingComponent dataBindingComponent, View view) {
        // With null for the id map, the 3 slots hold only the views the constructor reads by
        // index: 0 the root, 1 the avatar and 2 the action button.
        this(dataBindingComponent, view, ViewDataBinding.j(dataBindingComponent, view, 3, null));
    }

    private GuestBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (FitButton) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        avatar.setTag(null);
        actionButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        firstClickListener = new ClickListener(this, 1);
        secondClickListener = new ClickListener(this, 2);
        synchronized (this) {
            // Bit 1 (value 2) marks the initial pass, and it is the only bit executeBindings
            // checks.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.sendEvent(new GuestAction());
                }
                break;
            }
            case 2: {
                GuestViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Sign-out runs against the view model's context, and the completion handler
                    // is given the view model so it can act once the task finishes.
                    AuthUI.getInstance().signOut(viewModel.context).addOnCompleteListener(new GuestCompletionHandler(viewModel));
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 2L) != 0L) {
            //region Logic
            this.avatar.setOnClickListener(firstClickListener);
            this.actionButton.setOnClickListener(secondClickListener);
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
    public void setViewModel(GuestViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0 is set for the new model, but executeBindings tests only bit 1, so this rebind
            // changes no views. The listeners pick up the new model because they read
            // this.viewModel when clicked.
            dirtyFlags |= 1L;
        }
        // 3 is the id of the viewModel variable
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
