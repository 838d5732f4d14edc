/*
 * Use case that turns a Snap into its comments by asking the repository to fetch them. It returns
 * whatever the repository returns, unchanged, and any declared exception from the fetch propagates
 * to the caller.
 */
package app.comment;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import app.error2.ApiErrorException;
import app.error2.CommentException;
import app.model.Snap;
import app.camera.Intrinsics;
import app.snap.CommentRepository;
import usecase.UseCase;

public final class CommentFetchUseCase extends UseCase {

    public final CommentRepository commentRepository;

    @Override
    public Object execute(Object o) throws IOException, InterruptedException, ExecutionException, CommentException, ApiErrorException {
        Snap argument = (Snap) o;
        Intrinsics.checkNotNullParameter(argument, "argument");
        // The repository result is passed straight back, with no wrapping or filtering.
        return this.commentRepository.fetchComments(argument);
    }

    public CommentFetchUseCase(CommentRepository commentRepository) {
        super();
        Intrinsics.checkNotNullParameter(commentRepository, "commentRepository");
        this.commentRepository = commentRepository;
    }
}
