/*
 * Runs with the comments loaded from the local store. It sets the empty flag and copies the loaded
 * comments into the view model's existing list.
 */
package commentscreen;

import java.util.List;

import app.model.Comment;
import app.runtime.LambdaBase;
import functions.Function1;
import kotlin.Unit;
import pl.rentarex.elnolia.comment.CommentsViewModel;

/**
 * Success callback of the local (Room) comment load that follows a failed download: the stored
 * comments fill the list.
 */
public final class DecodeHelper extends LambdaBase implements Function1 {
    public final CommentsViewModel viewModel;

    public DecodeHelper(CommentsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object result) {
        List<Comment> loaded = (List<Comment>) result;
        CommentsViewModel viewModel = this.viewModel;
        // The empty flag is set even when the list can't be filled; a null result counts as empty.
        viewModel.isEmpty.setValue(loaded == null || loaded.isEmpty());
        List<Comment> current = (List<Comment>) viewModel.comments.getValue();
        // The existing list object is cleared and refilled in place, then set again so observers
        // fire. If the view model has no list yet, the loaded comments are dropped.
        if (current != null && loaded != null) {
            current.clear();
            current.addAll(loaded);
            viewModel.comments.setValue(current);
        }
        return Unit.INSTANCE;
    }
}
