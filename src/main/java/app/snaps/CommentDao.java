package app.snaps;

import app.model.Comment;

import java.util.List;

/**
 * Comments are stored by id and listed by the snap they belong to.
 */
public interface CommentDao {
  void delete(Comment comment);

  // The repository removes a cached comment under this name.
  default void remove(Comment comment) {
    delete(comment);
  }

  List<Comment> getBySnapId(String snapId);

  void insert(Comment comment);
}
