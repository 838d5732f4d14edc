package callbacks;

import java.util.List;

import app.model.Comment;
import app.runtime.LambdaBase;
import kotlin.Unit;
import functions.Function1;
import pl.rentarex.elnolia.comment.CommentsViewModel;

/**
 * Success callback of adding a comment: the sent comment goes first in the list, the input is
 * cleared, and the caller is told to refresh its list when this screen closes.
 */
public final class CommentAddedHandler extends LambdaBase implements Function1 {

    public final CommentsViewModel viewModel;

    public CommentAddedHandler(CommentsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object result) {
        Comment comment = (Comment) result;
        CommentsViewModel viewModel = this.viewModel;
        List<Comment> comments = (List<Comment>) viewModel.comments.getValue();
        if (comments != null && comment != null) {
            comments.add(0, comment);
            // Set again so the observers redraw the changed list.
            viewModel.comments.setValue(comments);
        }
        viewModel.isEmpty.setValue(Boolean.FALSE);
        viewModel.messageLiveData.setValue("");
        viewModel.shouldRefreshList = true;
        return Unit.INSTANCE;
    }
}
