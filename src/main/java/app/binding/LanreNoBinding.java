/*
 * Abstract base for a binding that holds a text input and a spinner, plus the LanreNoViewModel
 * variable that a subclass assigns in setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import pl.rentarex.elnolia.edit.LanreNoViewModel;

public abstract class LanreNoBinding extends ViewDataBinding {
    
    public final TextInputEditText nameInputView;
    public final AppCompatSpinner spinner;
    public LanreNoViewModel mViewModel;
    /**
     * The parameters nameInput and categorySpinner are stored under the field names nameInputView
     * and spinner.
     */
    public LanreNoBinding(Object dataBindingComponent, View root, int localFieldCount, TextInputEditText nameInput, AppCompatSpinner categorySpinner) {
        super(dataBindingComponent, root, localFieldCount);
        this.nameInputView = nameInput;
        this.spinner = categorySpinner;
    }
    public abstract void setViewModel(LanreNoViewModel viewModel);
}
