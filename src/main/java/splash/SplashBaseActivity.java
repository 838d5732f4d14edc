/*
 * Links InjectingActivity to the dependency component: its inject hook passes this activity, cast
 * to SplashActivity, to the component's matching method.
 */
package splash;

import androidx.databinding.ViewDataBinding;

import app.injection.ActivityC;
import app.ui3.BaseViewModel;
import injection.InjectingActivity;
import pl.rentarex.elnolia.splash.SplashActivity;

/**
 * Hilt-style parent of SplashActivity: injected through ActivityC.injectSplashActivity.
 */
public abstract class SplashBaseActivity<Binding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends InjectingActivity<Binding, ViewModel> {

    @Override
    protected void inject(ActivityC component) {
        // Only SplashActivity may extend this; other subclasses fail the cast.
        component.injectSplashActivity((SplashActivity) this);
    }
}
