/*
 * Links InjectingActivity to the dependency component: its inject hook passes this activity, cast
 * to ReportUserActivity, to the component's matching method.
 */
package reportuser;

import androidx.databinding.ViewDataBinding;

import app.injection.ActivityC;
import app.ui3.BaseViewModel;
import injection.InjectingActivity;
import pl.rentarex.elnolia.report.user.ReportUserActivity;

/**
 * Hilt-style parent of ReportUserActivity: injected through ActivityC.injectReportUserActivity.
 */
public abstract class ReportUserBaseActivity<Binding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends InjectingActivity<Binding, ViewModel> {

    @Override
    protected void inject(ActivityC component) {
        // Any subclass other than ReportUserActivity fails this cast at injection.
        component.injectReportUserActivity((ReportUserActivity) this);
    }
}
