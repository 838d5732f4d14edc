/*
 * Comment report screen whose toolbar carries a close icon and one accept action. The constructor
 * sets up a lazily created ReportCommentViewModel and a toolbar read lazily from the binding;
 * bindViewModel only attaches the view model to the binding. When the accept action fires,
 * ReportSubmitAction reads the flags and text from the view model and checks them with its
 * ReportInput. It then either runs the report use case or passes an ErrorResult to navigate.
 */
package pl.rentarex.elnolia.report.comment;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import app.binding.ReportCommentBindingBase;

import kotlin.LazyKt;

import error.result.ErrorResult;

import java.util.LinkedHashMap;
import java.util.Objects;

import functions.a_2;

import app.runtime.f_2;
import kotlin.jvm.internal.Reflection;

import app.usecase.UseCaseBuilder;

import app.forms.ReportInput;

import app.report.comment.ReportCommentBaseActivity;
import app.report.comment.ReportErrorAction;
import app.report.comment.ReportSuccessAction;

import app.ui3.BaseBindingViewModelActivity;

import ui.ToolbarAction;
import ui.ToolbarConfig;

import app.camera.e_2;

public final class ReportCommentActivity extends ReportCommentBaseActivity {
    public final int layoutId;
    public final kotlin.Lazy viewModel;
    public final kotlin.Lazy toolbar;
    public ToolbarConfig toolbarConfig;

    @Override
    public void bindViewModel(ViewDataBinding binding) {
        ReportCommentBindingBase commentBinding = (ReportCommentBindingBase) binding;
        e_2.l(commentBinding, "binding");
        commentBinding.setViewModel(getViewModel());
    }

    public ReportCommentActivity() {
        new LinkedHashMap<>();
        layoutId = pl.rentarex.elnolia.R.layout.activity_report_comment;
        ReportCommentActivity$a defaultFactoryProvider = new ReportCommentActivity$a(this);
        // The view model is created on the first getValue, from the store given by
        // ReportCommentActivity$b and the factory given by ReportCommentActivity$a.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ReportCommentViewModel.class), new ReportCommentActivity$b(this), defaultFactoryProvider);
        // Resolved on the first getToolbar call, which must come after the binding exists; later
        // calls return the cached toolbar.
        final class ToolbarViewProvider extends f_2 implements a_2 {
            @Override
            public Object b() {
                BaseBindingViewModelActivity activity = ReportCommentActivity.this;
                int index = ReportCommentActivity.NO_INDEX;
                return ((ReportCommentBindingBase) activity.getBinding()).toolbar;
            }

            public ToolbarViewProvider() {
                super(0);
            }
        }
        toolbar = LazyKt.lazy(new ToolbarViewProvider());
        // Built in the constructor, but it reads the view model only when invoked, so creating it
        // does not force the view model early.
        final class ReportSubmitAction extends f_2 implements a_2 {
            @Override
            public Object b() {
                ReportCommentViewModel model = ReportCommentActivity.this.getViewModel();
                // If no comment was restored from saved state, the tap is ignored and the action
                // still returns Unit.
                if (model.reportedComment != null) {
                    ReportInput validator = model.validator;
                    Boolean spam = model.isSpam.d();
                    Boolean abusive = model.isAbusive.d();
                    String text = model.commentText.d();
                    Objects.requireNonNull(validator);
                    Boolean trueValue = Boolean.TRUE;
                    // For example, spam and abusive both unset with text "" gives the report_empty
                    // message, while abusive set with text "" skips that message and lets
                    // reportValidator.validate decide.
                    String error;
                    // An empty report is only accepted when one of the reason flags is set
                    if (!e_2.a(spam, trueValue) && !e_2.a(abusive, trueValue) && (text == null || text.length() == 0 ? 1 : 0) != 0) {
                        error = validator.resources.getString(pl.rentarex.elnolia.R.string.report_empty);
                    } else {
                        error = validator.reportValidator.validate(text);
                    }
                    // A null error means the input passed; any message is wrapped in an
                    // ErrorResult and sent through navigate instead of starting the report.
                    if (error == null) {
                        UseCaseBuilder builder = model.buildUseCase(model.reportUseCase);
                        // The pair carries the reported comment and the entered text, read again
                        // from commentText at submit time.
                        builder.setArgument(new kotlin.Pair<>(model.reportedComment, String.valueOf(model.commentText.getValue())));
                        builder.setLoader(model.isLoading);
                        // Both callbacks wrap the same view model, so the use case's outcome is
                        // delivered back to it.
                        builder.execute(new ReportSuccessAction(model), new ReportErrorAction(model));
                    } else {
                        model.navigate(new ErrorResult(2, error, 1));
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            public ReportSubmitAction() {
                super(0);
            }
        }
        // The title comes from report_title with a close icon; the single action uses the accept
        // icon and runs a fresh ReportSubmitAction.
        toolbarConfig = new ToolbarConfig(null, Integer.valueOf(pl.rentarex.elnolia.R.string.report_title), Integer.valueOf(pl.rentarex.elnolia.R.drawable.ic_close), new ToolbarAction[]{new ToolbarAction(0, Integer.valueOf(pl.rentarex.elnolia.R.drawable.ic_accept), 0, null, 0, new ReportSubmitAction(), 28)}, 0, 17);
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public Toolbar getToolbar() {
        return (Toolbar) toolbar.getValue();
    }

    @Override
    public ToolbarConfig getToolbarConfig() {
        return toolbarConfig;
    }

    @Override
    public void setToolbarConfig(ToolbarConfig config) {
        toolbarConfig = config;
    }

    @Override
    public ReportCommentViewModel getViewModel() {
        return (ReportCommentViewModel) viewModel.getValue();
    }

    public static final int NO_INDEX = 0;
}
