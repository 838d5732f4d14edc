/*
 * Links InjectingActivity to the dependency component: its inject hook passes this activity, cast
 * to BlockedContentActivity, to the component's matching method.
 */
package oh;

import androidx.databinding.ViewDataBinding;

import app.injection.ActivityC;
import app.ui3.BaseViewModel;
import injection.InjectingActivity;
import pl.rentarex.elnolia.report.blocked.BlockedContentActivity;

/**
 * Hilt-style parent of BlockedContentActivity: injected through ActivityC.injectBlockedContentActivity.
 */
public abstract class BaseActivity<Binding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends InjectingActivity<Binding, ViewModel> {

    @Override
    protected void inject(ActivityC component) {
        // Only a BlockedContentActivity may extend this; any other subclass fails the cast.
        component.injectBlockedContentActivity((BlockedContentActivity) this);
    }
}
