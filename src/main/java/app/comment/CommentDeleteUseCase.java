/*
 * Use case that deletes a Comment through the repository and returns the same Comment object it
 * received. Any exception from the repository's delete propagates out of execute.
 */
package app.comment;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import app.error2.ApiErrorException;
import app.error2.CommentException;
import app.model.Comment;
import app.camera.Intrinsics;
import app.snap.CommentRepository;
import usecase.UseCase;

public final class CommentDeleteUseCase extends UseCase {

    public final CommentRepository commentRepository;

    @Override
    public Object execute(Object o) throws IOException, InterruptedException, ExecutionException, CommentException, ApiErrorException {
        // A null argument passes this cast and reaches the not-null check on the next line. Any
        // other type fails here.
        Comment argument = (Comment) o;
        Intrinsics.checkNotNullParameter(argument, "argument");
        this.commentRepository.deleteComment(argument);
        return argument;
    }

    public CommentDeleteUseCase(CommentRepository commentRepository) {
        super();
        Intrinsics.checkNotNullParameter(commentRepository, "commentRepository");
        this.commentRepository = commentRepository;
    }
}
