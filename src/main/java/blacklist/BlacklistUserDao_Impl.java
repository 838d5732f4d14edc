/*
 * Adapts the users blacklist DAO interface by forwarding each call unchanged to a
 * BlacklistUserDaoImpl. No call adds logic, caching or threading of its own, so results on an
 * empty table, duplicate inserts or failures come from the delegate.
 */
package blacklist;

import androidx.room.RoomDatabase;
import blacklist.BlacklistedUser;
import data.blacklist.BlacklistUserDao;
import data.blacklist.BlacklistUserDaoImpl;
import java.util.List;

/**
 * The name Database_Impl builds the DAO of the blacklist_users table under; the queries are BlacklistUserDaoImpl's.
 */
public final class BlacklistUserDao_Impl implements BlacklistUserDao {
    public final BlacklistUserDao dao;

    /**
     * The delegate is built once per wrapper, over the same database this wrapper was given.
     */
    public BlacklistUserDao_Impl(RoomDatabase database) {
        this.dao = new BlacklistUserDaoImpl(database);
    }

    @Override
    public List<BlacklistedUser> getAll() {
        return dao.getAll();
    }

    @Override
    public void insert(BlacklistedUser item) {
        dao.insert(item);
    }

    @Override
    public void delete(BlacklistedUser item) {
        dao.delete(item);
    }
}
