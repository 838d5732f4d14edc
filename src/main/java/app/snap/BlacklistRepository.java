/*
 * Contract for three blacklists, of users, snaps and comments. Each blacklist has an add, a
 * remove, a list-all call and an is-blacklisted check that takes a string id rather than the entry
 * object.
 */
package app.snap;

import java.util.List;

import blacklist.BlacklistedComment;
import blacklist.BlacklistedSnap;
import blacklist.BlacklistedUser;

public interface BlacklistRepository {

    void addBlacklistedSnap(BlacklistedSnap snap);

    void removeBlacklistedSnap(BlacklistedSnap snap);

    List<BlacklistedUser> getBlacklistedUsers();

    List<BlacklistedSnap> getBlacklistedSnaps();

    void addBlacklistedComment(BlacklistedComment comment);

    boolean isUserBlacklisted(String userId);

    List<BlacklistedComment> getBlacklistedComments();

    void removeBlacklistedUser(BlacklistedUser user);

    void addBlacklistedUser(BlacklistedUser user);

    boolean isSnapBlacklisted(String snapId);

    boolean isCommentBlacklisted(String commentId);

    void removeBlacklistedComment(BlacklistedComment comment);

}
