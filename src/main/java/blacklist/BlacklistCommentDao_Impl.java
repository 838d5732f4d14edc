/*
 * Adapts the comments blacklist DAO interface by forwarding each call unchanged to a
 * BlacklistCommentDaoImpl. No call adds logic, caching or threading of its own, so results on an
 * empty table, duplicate inserts or failures come from the delegate.
 */
package blacklist;

import androidx.room.RoomDatabase;
import blacklist.BlacklistedComment;
import data.blacklist.BlacklistCommentDao;
import data.blacklist.BlacklistCommentDaoImpl;
import java.util.List;

/**
 * The name Database_Impl builds the DAO of the blacklist_comments table under; the queries are BlacklistCommentDaoImpl's.
 */
public final class BlacklistCommentDao_Impl implements BlacklistCommentDao {
    public final BlacklistCommentDao dao;

    /**
     * The delegate is built once per wrapper, over the same database this wrapper was given.
     */
    public BlacklistCommentDao_Impl(RoomDatabase database) {
        this.dao = new BlacklistCommentDaoImpl(database);
    }

    @Override
    public List<BlacklistedComment> getAll() {
        return dao.getAll();
    }

    @Override
    public void insert(BlacklistedComment item) {
        dao.insert(item);
    }

    @Override
    public void delete(BlacklistedComment item) {
        dao.delete(item);
    }
}
