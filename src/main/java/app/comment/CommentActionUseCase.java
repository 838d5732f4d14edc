/*
 * Use case that takes a Comment, adds it through the repository, and then drops the same comment
 * from the repository's cache. It returns the argument it was given. The repository comes from the
 * constructor and is checked for null there.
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

public final class CommentActionUseCase extends UseCase {

    public final CommentRepository commentRepository;

    @Override
    public Object execute(Object o) throws IOException, InterruptedException, ExecutionException, CommentException, ApiErrorException {
        // A non-Comment argument fails this cast before the null check runs. A null passes the
        // cast and reaches the check.
        Comment argument = (Comment) o;
        Intrinsics.checkNotNullParameter(argument, "argument");
        this.commentRepository.addComment(argument);
        // Runs only after addComment returns, so if adding throws, the cached copy stays in place.
        this.commentRepository.removeCachedComment(argument);
        return argument;
    }

    public CommentActionUseCase(CommentRepository commentRepository) {
        super();
        Intrinsics.checkNotNullParameter(commentRepository, "commentRepository");
        this.commentRepository = commentRepository;
    }
}
