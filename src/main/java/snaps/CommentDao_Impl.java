package snaps;

import app.model.Comment;
import app.snaps.CommentDao;
import app.snaps.RoomCommentDao;
import java.util.List;
import pl.rentarex.database.Database;

/**
 * The name Database_Impl builds the DAO of the comments table under; the queries are RoomCommentDao's.
 */
public final class CommentDao_Impl implements CommentDao {
    public final CommentDao dao;

    public CommentDao_Impl(Database database) {
        this.dao = new RoomCommentDao(database);
    }

    @Override
    public void delete(Comment comment) {
        dao.delete(comment);
    }

    @Override
    public List<Comment> getBySnapId(String snapId) {
        return dao.getBySnapId(snapId);
    }

    @Override
    public void insert(Comment comment) {
        dao.insert(comment);
    }
}
