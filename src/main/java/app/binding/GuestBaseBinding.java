/*
 * Abstract base for the guest screen binding. It stores the avatar image and action button passed
 * in by a subclass, plus the GuestViewModel variable that setViewModel assigns, and GuestBinding
 * is the concrete form that wires both views to clicks.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.github.nikartm.button.FitButton;

import pl.rentarex.elnolia.guest.GuestViewModel;

public abstract class GuestBaseBinding extends ViewDataBinding {
    
    public final ImageView avatar;
    public final FitButton actionButton;
    public GuestViewModel viewModel;
    public GuestBaseBinding(Object dataBindingComponent, View root, int localFieldCount, ImageView avatar, FitButton actionButton) {
        super(dataBindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.actionButton = actionButton;
    }
    public abstract void setViewModel(GuestViewModel viewModel);
}
