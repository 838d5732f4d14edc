/*
 * Use case that reads the comments already cached for a Snap. Unlike the fetch use case, execute
 * declares no checked exceptions.
 */
package app.comment;

import app.model.Snap;
import app.camera.Intrinsics;
import app.snap.CommentRepository;
import usecase.UseCase;

public final class CommentLoadUseCase extends UseCase {

    public final CommentRepository commentRepository;

    @Override
    public Object execute(Object o) {
        Snap argument = (Snap) o;
        Intrinsics.checkNotNullParameter(argument, "argument");
        // Returns the repository's cached list as-is.
        return this.commentRepository.getCachedComments(argument);
    }

    public CommentLoadUseCase(CommentRepository commentRepository) {
        super();
        Intrinsics.checkNotNullParameter(commentRepository, "commentRepository");
        this.commentRepository = commentRepository;
    }
}
