/*
 * Forwards each SnapDao method unchanged to a SnapDao2 built on the given Database; this class
 * adds no query logic, so results, ordering and threading rules are those of SnapDao2.
 */
package snaps;

import app.model.Snap;
import app.snaps.SnapDao;
import app.snaps.SnapDao2;
import java.util.List;
import pl.rentarex.database.Database;

/**
 * The name Database_Impl builds the DAO of the snaps table under; the queries are SnapDao2's.
 */
public final class SnapDao_Impl implements SnapDao {
    public final SnapDao dao;

    public SnapDao_Impl(Database database) {
        // One SnapDao2 per instance, created eagerly from the Database passed in.
        this.dao = new SnapDao2(database);
    }

    @Override
    public void insert(Snap snap) {
        dao.insert(snap);
    }

    @Override
    public void deleteBySnap(String snapId) {
        dao.deleteBySnap(snapId);
    }

    @Override
    public List<Snap> getAllBySnap(String snapId) {
        return dao.getAllBySnap(snapId);
    }

    /**
     * channel with limit, offset or ids passes through untouched; what each means is set by the
     * queries of SnapDao2.
     */
    @Override
    public List<Snap> getRecent(String channel, int limit) {
        return dao.getRecent(channel, limit);
    }

    @Override
    public List<Snap> getPage(String channel, int offset) {
        return dao.getPage(channel, offset);
    }

    @Override
    public List<Snap> getByIds(String channel, String[] ids) {
        return dao.getByIds(channel, ids);
    }

    @Override
    public void insertAll(List<Snap> snaps) {
        dao.insertAll(snaps);
    }

    @Override
    public List<Snap> getByRange(String from, String to) {
        return dao.getByRange(from, to);
    }
}
