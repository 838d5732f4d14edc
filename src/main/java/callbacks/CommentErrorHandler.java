/*
 * Runs when adding a comment fails: it casts the argument to ProfileException, takes its message
 * and posts an ErrorResult through the view model's navigate.
 */
package callbacks;

import app.error.ProfileException;
import app.runtime.LambdaBase;
import kotlin.Unit;
import error.result.ErrorResult;
import functions.Function1;
import pl.rentarex.elnolia.comment.CommentsViewModel;

/** Failure callback of adding a comment: the error's message is shown; the typed text stays. */
public final class CommentErrorHandler extends LambdaBase implements Function1 {

    public final CommentsViewModel viewModel;

    public CommentErrorHandler(CommentsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object error) {
        ProfileException exception = (ProfileException) error;
        // A null error or a null message becomes an empty string, so an ErrorResult is posted in
        // every case.
        String message = exception == null || exception.message == null ? "" : exception.message;
        this.viewModel.navigate(new ErrorResult(2, message, 0));
        return Unit.INSTANCE;
    }
}
