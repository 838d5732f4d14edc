/*
 * Contract for snaps. Eight methods (sendSnap, updateSnap, deleteSnap, uploadSnap, getSnapsSince,
 * getSnapsInArea, getSnapsByUserSince and fetchSnaps) declare IOException, InterruptedException,
 * ExecutionException, CommentException and ApiErrorException. The other seven, the getters by ids,
 * recent, unseen, local and cached and the two cache methods, declare no checked exceptions.
 */
package app.snap;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;

import app.model.Snap;
import app.error2.ApiErrorException;
import app.error2.CommentException;

public interface SnapRepository {

    void sendSnap(Snap snap)
            throws IOException, InterruptedException, ExecutionException, CommentException, ApiErrorException;

    void updateSnap(Snap snap)
            throws IOException, InterruptedException, ExecutionException, CommentException, ApiErrorException;

    void deleteSnap(Snap snap)
            throws IOException, InterruptedException, ExecutionException, CommentException, ApiErrorException;

    /**
     * Unlike sendSnap and updateSnap, this returns a Snap to the caller.
     */
    Snap uploadSnap(Snap snap)
            throws IOException, InterruptedException, ExecutionException, CommentException, ApiErrorException;

    List<Snap> getSnapsSince(Date date)
            throws IOException, InterruptedException, ExecutionException, CommentException, ApiErrorException;

    /**
     * Takes two latitude and longitude pairs as four doubles, in the order lat1, lng1, lat2, lng2.
     */
    List<Snap> getSnapsInArea(double lat1, double lng1, double lat2, double lng2)
            throws IOException, InterruptedException, ExecutionException, CommentException, ApiErrorException;

    List<Snap> getSnapsByIds(String[] ids);

    List<Snap> getRecentSnaps();

    List<Snap> getUnseenSnaps();

    List<Snap> getLocalSnaps();

    List<Snap> getCachedSnaps();

    List<Snap> getSnapsByUserSince(String userId, Date date)
            throws IOException, InterruptedException, ExecutionException, CommentException, ApiErrorException;

    void cacheSnaps(List<Snap> snaps);

    void cacheSnap(Snap snap);

    List<Snap> fetchSnaps()
            throws IOException, InterruptedException, ExecutionException, CommentException, ApiErrorException;
}
