/*
 * Supplies InjectingActivity's inject step by passing this activity to the component's
 * injectLoginActivity.
 */
package ui;

import androidx.databinding.ViewDataBinding;

import app.injection.ActivityC;
import app.ui3.BaseViewModel;
import injection.InjectingActivity;
import pl.rentarex.elnolia.login.LoginActivity;

/**
 * Hilt-style parent of LoginActivity: injected through ActivityC.injectLoginActivity.
 */
public abstract class BaseBindingActivity<Binding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends InjectingActivity<Binding, ViewModel> {

    @Override
    protected void inject(ActivityC component) {
        // The cast makes any subclass other than LoginActivity fail here with a
        // ClassCastException.
        component.injectLoginActivity((LoginActivity) this);
    }
}
