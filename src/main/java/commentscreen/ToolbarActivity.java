/*
 * Base for the comments activity that fills InjectingActivity's inject step by handing itself to
 * the activity component.
 */
package commentscreen;

import androidx.databinding.ViewDataBinding;

import app.injection.ActivityC;
import app.ui3.BaseViewModel;
import injection.InjectingActivity;
import pl.rentarex.elnolia.comment.CommentsActivity;

/**
 * Hilt-style parent of CommentsActivity: injected through ActivityC.injectCommentsActivity.
 */
public abstract class ToolbarActivity<Binding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends InjectingActivity<Binding, ViewModel> {

    @Override
    protected void inject(ActivityC component) {
        // The cast means any subclass other than CommentsActivity fails with ClassCastException at
        // injection.
        component.injectCommentsActivity((CommentsActivity) this);
    }
}
