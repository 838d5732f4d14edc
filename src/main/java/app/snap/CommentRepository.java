/*
 * Contract for a snap's comments. addComment, deleteComment and fetchComments declare IOException,
 * InterruptedException, ExecutionException, CommentException and ApiErrorException, while
 * getCachedComments and removeCachedComment declare none.
 */
package app.snap;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutionException;

import app.model.Comment;
import app.model.Snap;
import app.error2.ApiErrorException;
import app.error2.CommentException;

public interface CommentRepository {

    void addComment(Comment comment) throws IOException, InterruptedException,
            ExecutionException, CommentException, ApiErrorException;

    void removeCachedComment(Comment comment);

    void deleteComment(Comment comment) throws IOException, InterruptedException,
            ExecutionException, CommentException, ApiErrorException;

    List<Comment> getCachedComments(Snap snap);

    List<Comment> fetchComments(Snap snap) throws IOException, InterruptedException,
            ExecutionException, CommentException, ApiErrorException;
}
