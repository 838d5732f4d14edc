/*
 * Persists blacklisted users, snaps and comments through the database DAOs and answers membership
 * checks from three in-memory id sets. Each set stays null until the first is...Blacklisted call
 * for its kind, which loads every stored id from that DAO's getAll. Add and remove calls write the
 * DAO first and then patch the set only if it is already loaded; a set that is not loaded picks up
 * the change when it first loads. The getBlacklisted... methods read the DAO directly and never
 * touch the sets.
 */
package app.snap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import bd.e_2;
import bd.i_2;
import blacklist.BlacklistedComment;
import blacklist.BlacklistedSnap;
import blacklist.BlacklistedUser;
import pl.rentarex.database.Database;

public final class BlacklistRepositoryImpl implements BlacklistRepository {
    public final Database database;
    /**
     * Lazily loaded ids, here and in the two fields below: null means not loaded yet, not empty.
     * LinkedHashSet collapses duplicate ids.
     */
    public Set<String> userIds;
    public Set<String> snapIds;
    public Set<String> commentIds;

    @Override
    public void addBlacklistedSnap(BlacklistedSnap snap) {
        // The DAO write comes first, so a failing insert leaves the set untouched. Example: with
        // snapIds loaded as {s1}, adding s2 gives {s1, s2} in both places. With snapIds still
        // null, only the table changes, and the first isSnapBlacklisted call reads s2 from it.
        this.database.blacklistSnapDao().insert(snap);
        Set ids = this.snapIds;
        if (ids != null) {
            ids.add(snap.id);
        }

    }

    @Override
    public void removeBlacklistedSnap(BlacklistedSnap snap) {
        z.e_2.l(snap, "snap");
        this.database.blacklistSnapDao().delete(snap);
        Set ids = this.snapIds;
        if (ids != null) {
            ids.remove(snap.id);
        }

    }

    @Override
    public void addBlacklistedComment(BlacklistedComment user) {
        this.database.blacklistCommentDao().insert(user);
        Set ids = this.commentIds;
        if (ids != null) {
            ids.add(user.id);
        }

    }

    @Override
    public boolean isUserBlacklisted(String id) {
        Set ids = this.userIds;
        Set newIds;
        Collection collected;
        Iterator iterator;
        // On the first call the new set is put in the field before the DAO read. It is then filled
        // from a temporary id list whose capacity comes from e_2.B. Example: stored users u1 and
        // u2 give userIds {u1, u2}.
        if (ids == null) {
            newIds = new LinkedHashSet();
            this.userIds = newIds;
            Iterable users = (Iterable) this.database.blacklistUserDao().getAll();
            collected = (Collection) (new ArrayList(e_2.B(users, 10)));
            iterator = users.iterator();

            while (iterator.hasNext()) {
                BlacklistedUser it = (BlacklistedUser) iterator.next();
                String userId = it.id;
                collected.add(userId);
            }

            List list = (List) collected;
            ids = this.userIds;
            if (ids != null) {
                ids.addAll((Collection) list);
            }
        }

        ids = this.userIds;
        // Later calls skip the load and answer from the cached set through i_2.D. An empty table
        // yields an empty but loaded set, so the DAO is not queried again.
        return ids != null && i_2.D(ids, id);
    }

    @Override
    public boolean isSnapBlacklisted(String id) {
        Set ids = this.snapIds;
        Set newIds;
        Collection collected;
        Iterator iterator;
        if (ids == null) {
            newIds = new LinkedHashSet();
            this.snapIds = newIds;
            Iterable snaps = (Iterable) this.database.blacklistSnapDao().getAll();
            collected = (Collection) (new ArrayList(e_2.B(snaps, 10)));
            iterator = snaps.iterator();

            while (iterator.hasNext()) {
                BlacklistedSnap it = (BlacklistedSnap) iterator.next();
                String snapId = it.id;
                collected.add(snapId);
            }

            List list = (List) collected;
            ids = this.snapIds;
            if (ids != null) {
                ids.addAll((Collection) list);
            }
        }

        ids = this.snapIds;
        return ids != null && i_2.D(ids, id);
    }

    @Override
    public boolean isCommentBlacklisted(String id) {
        Set ids = this.commentIds;
        Set newIds;
        Collection collected;
        Iterator iterator;
        if (ids == null) {
            newIds = new LinkedHashSet();
            this.commentIds = newIds;
            Iterable comments = (Iterable) this.database.blacklistCommentDao().getAll();
            collected = (Collection) (new ArrayList(e_2.B(comments, 10)));
            iterator = comments.iterator();

            while (iterator.hasNext()) {
                BlacklistedComment it = (BlacklistedComment) iterator.next();
                String commentId = it.id;
                collected.add(commentId);
            }

            List list = (List) collected;
            ids = this.commentIds;
            if (ids != null) {
                ids.addAll((Collection) list);
            }
        }

        ids = this.commentIds;
        return ids != null && i_2.D(ids, id);
    }

    @Override
    public void removeBlacklistedComment(BlacklistedComment comment) {
        z.e_2.l(comment, "comment");
        this.database.blacklistCommentDao().delete(comment);
        Set ids = this.commentIds;
        if (ids != null) {
            ids.remove(comment.id);
        }

    }

    @Override
    public void addBlacklistedUser(BlacklistedUser user) {
        this.database.blacklistUserDao().insert(user);
        Set ids = this.userIds;
        if (ids != null) {
            ids.add(user.id);
        }

    }

    @Override
    public void removeBlacklistedUser(BlacklistedUser user) {
        z.e_2.l(user, "user");
        // The row is deleted before the set is updated. When the set is not loaded nothing more is
        // needed, because the next load reads the table.
        this.database.blacklistUserDao().delete(user);
        Set ids = this.userIds;
        if (ids != null) {
            ids.remove(user.id);
        }

    }

    @Override
    public List<BlacklistedUser> getBlacklistedUsers() {
        // Reads the table on every call, so the result follows the DAO even while the id sets are
        // not loaded.
        return this.database.blacklistUserDao().getAll();
    }

    @Override
    public List<BlacklistedSnap> getBlacklistedSnaps() {
        return this.database.blacklistSnapDao().getAll();
    }

    @Override
    public List<BlacklistedComment> getBlacklistedComments() {
        return this.database.blacklistCommentDao().getAll();
    }

    public BlacklistRepositoryImpl(Database database) {
        this.database = database;
    }
}
