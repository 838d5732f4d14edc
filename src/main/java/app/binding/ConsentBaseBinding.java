/*
 * Abstract base for the consent screen binding. It holds three FitButton views and the
 * ConsentViewModel variable that a subclass assigns in setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.github.nikartm.button.FitButton;

import pl.rentarex.elnolia.terms.consent.ConsentViewModel;

public abstract class ConsentBaseBinding extends ViewDataBinding {
    
    public final FitButton secondButton;
    public final FitButton thirdButton;
    public final FitButton firstButton;
    public ConsentViewModel viewModel;
    /**
     * The three buttons arrive from the subclass constructor already located, and they are stored
     * as given.
     */
    public ConsentBaseBinding(Object dataBindingComponent, View root, int localFieldCount, ImageView termsLogo, FitButton firstButton, FitButton secondButton, FitButton thirdButton) {
        super(dataBindingComponent, root, localFieldCount);
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.firstButton = firstButton;
    }
    public abstract void setViewModel(ConsentViewModel viewModel);
}
