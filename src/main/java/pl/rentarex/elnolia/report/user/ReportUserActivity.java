/*
 * Runs the screen for reporting a user. The view model and the toolbar view are each created on
 * first use: the view model through ViewModelLazy with this activity's store and default factory,
 * the toolbar from the data binding. The toolbar config has a close icon and one accept action,
 * SendReportAction. That action checks the reason the user typed. If the check passes it runs the
 * report use case, and if it fails it hands an ErrorResult to the view model's navigate call.
 */
package pl.rentarex.elnolia.report.user;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import app.ui3.BaseBindingViewModelActivity;

import app.binding.AbstractReportUserBinding;

import kotlin.LazyKt;

import error.result.ErrorResult;

import app.forms.ReportState;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.Pair;

import pl.rentarex.elnolia.R;

import reportuser.ReportErrorCallback;
import reportuser.ReportSuccessCallback;
import reportuser.ReportUserBaseActivity;

import kotlin.jvm.internal.Reflection;
import app.runtime.LambdaBase;

import ui.ToolbarAction;
import ui.ToolbarConfig;

import app.usecase.UseCaseBuilder;

public final class ReportUserActivity extends ReportUserBaseActivity {
    public static final int STABILITY_FLAGS = 0;
    /**
     * Created on first getValue and held in this activity's ViewModelStore, so bindViewModel and
     * SendReportAction reach the same ReportUserViewModel.
     */
    public final Lazy viewModel;
    /**
     * On first getValue, ToolbarProvider reads the toolbar from the current binding. Later calls
     * return that same view without reading the binding again.
     */
    public final Lazy toolbar;
    /**
     * Not final because setToolbarConfig can replace it, and getToolbarConfig returns whichever
     * config was set last.
     */
    public ToolbarConfig toolbarState;
    public final int layoutRes = R.layout.activity_report_user;

    public ReportUserActivity() {
        new LinkedHashMap();
        ReportUserDefaultFactory factory = new ReportUserDefaultFactory(this);
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ReportUserViewModel.class), new ReportUserStoreOwner(this), factory);
        final class ToolbarProvider extends LambdaBase implements Function0 {

            ToolbarProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                BaseBindingViewModelActivity activity = ReportUserActivity.this;
                return ((AbstractReportUserBinding) activity.getBinding()).toolbar;
            }
        }
        this.toolbar = LazyKt.lazy(new ToolbarProvider());
        // Validates the entered reason and sends the report
        final class SendReportAction extends LambdaBase implements Function0 {

            SendReportAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                ReportUserViewModel model = ReportUserActivity.this.getViewModel();
                // If the saved state held no user to report, the action sends nothing and shows
                // nothing, and just returns Unit.
                if (model.reportedUser != null) {
                    ReportState validator = model.validator;
                    Boolean anonymous = model.anonymous.getValue();
                    String reason = model.reason.getValue();
                    String error;
                    // An empty or null reason is rejected only when the report is not anonymous,
                    // and a null anonymous value counts as not anonymous. Example: anonymous false
                    // with reason "" gives the report_empty text. Anonymous true with reason ""
                    // goes on to validate("").
                    if (!Boolean.TRUE.equals(anonymous) && (reason == null || reason.length() == 0)) {
                        error = validator.resources.getString2(R.string.report_empty);
                    } else {
                        error = validator.reportValidator.validate(reason);
                    }
                    // A null result means the input passed. The use case then gets the reported
                    // user's id paired with the reason text, and inProgress is handed to it as the
                    // loader flag.
                    if (error == null) {
                        UseCaseBuilder builder = model.buildUseCase(model.reportUseCase);
                        builder.setArgument(new Pair<>(model.reportedUser.userId, String.valueOf(model.reason.getValue())));
                        builder.setLoader(model.inProgress);
                        builder.execute(new ReportSuccessCallback(model), new ReportErrorCallback(model));
                    } else {
                        // No report is sent in this case. The error text goes to navigate wrapped
                        // in an ErrorResult.
                        model.navigate(new ErrorResult(2, error, 1));
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // The title comes from report_title and the close icon from ic_close. The only action uses
        // the ic_accept icon and carries SendReportAction.
        this.toolbarState = new ToolbarConfig((String) null, Integer.valueOf(R.string.report_title), Integer.valueOf(R.drawable.ic_close), new ToolbarAction[]{new ToolbarAction(0, Integer.valueOf(R.drawable.ic_accept), 0, (String) null, 0, new SendReportAction(), 28)}, 0, 17);
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public void bindViewModel(ViewDataBinding binding) {
        AbstractReportUserBinding bubble = (AbstractReportUserBinding) binding;
        // Passes the same lazily created instance that getViewModel returns.
        bubble.setViewModel(this.getViewModel());
    }

    @Override
    public Toolbar getToolbar() {
        // Reading this first triggers ToolbarProvider, so a binding must exist by then.
        return (Toolbar) this.toolbar.getValue();
    }

    @Override
    public ToolbarConfig getToolbarConfig() {
        return this.toolbarState;
    }

    @Override
    public void setToolbarConfig(ToolbarConfig config) {
        this.toolbarState = config;
    }

    @Override
    public ReportUserViewModel getViewModel() {
        return (ReportUserViewModel) this.viewModel.getValue();
    }
}
