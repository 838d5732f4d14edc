package commentscreen;

import java.util.List;

import app.model.Comment;
import app.runtime.LambdaBase;
import functions.Function1;
import kotlin.Unit;
import pl.rentarex.elnolia.comment.CommentsViewModel;

/**
 * Success callback of deleting a comment (the use case returns the deleted comment): the comment
 * leaves the list, and the caller is told to refresh its list when this screen closes.
 */
public final class DeleteSuccessHandler extends LambdaBase implements Function1 {
    public final CommentsViewModel viewModel;

    public DeleteSuccessHandler(CommentsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object result) {
        Comment comment = (Comment) result;
        CommentsViewModel viewModel = this.viewModel;
        if (comment != null) {
            viewModel.removeComment(comment.id);
        }
        List<Comment> current = (List<Comment>) viewModel.comments.getValue();
        viewModel.comments.setValue(current);
        viewModel.isEmpty.setValue(current == null || current.isEmpty());
        viewModel.shouldRefreshList = true;
        return Unit.INSTANCE;
    }
}
