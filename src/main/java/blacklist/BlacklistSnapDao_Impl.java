/*
 * Adapts the snaps blacklist DAO interface by forwarding each call unchanged to a
 * BlacklistSnapDaoImpl. No call adds logic, caching or threading of its own, so results on an
 * empty table, duplicate inserts or failures come from the delegate.
 */
package blacklist;

import androidx.room.RoomDatabase;
import blacklist.BlacklistedSnap;
import data.blacklist.BlacklistSnapDao;
import data.blacklist.BlacklistSnapDaoImpl;
import java.util.List;

/**
 * The name Database_Impl builds the DAO of the blacklist_snaps table under; the queries are BlacklistSnapDaoImpl's.
 */
public final class BlacklistSnapDao_Impl implements BlacklistSnapDao {
    public final BlacklistSnapDao dao;

    /**
     * The delegate is built once per wrapper, over the same database this wrapper was given.
     */
    public BlacklistSnapDao_Impl(RoomDatabase database) {
        this.dao = new BlacklistSnapDaoImpl(database);
    }

    @Override
    public List<BlacklistedSnap> getAll() {
        return dao.getAll();
    }

    @Override
    public void insert(BlacklistedSnap item) {
        dao.insert(item);
    }

    @Override
    public void delete(BlacklistedSnap item) {
        dao.delete(item);
    }
}
