/*
 * Use case that loads one profile's snaps from the repository, merges local state into them from
 * the recent snaps, caches the merged list and returns it. Its Object argument must be a
 * ProfileDateArgument, a value type that pairs a profile id with an optional cutoff date. Recent
 * snaps are read before the fetch and before caching, so the merge sees the state stored before
 * this run.
 */
package app.snaps.tasks;

import app.error2.ApiErrorException;
import app.error2.CommentException;
import app.model.Snap;
import app.snap.SnapRepository;
import app.snaps.merge.SnapMerger;
import app.usecase.UseCase;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;

public final class LoadProfileSnapsAction extends UseCase {
    public final SnapRepository repository;
    public final SnapMerger snapMerger;

    public static final class ProfileDateArgument {
        public final String profileId;
        /**
         * May be null, and equals, hashCode and toString each accept a null value here.
         */
        public final Date beforeCreateDate;

        public ProfileDateArgument(String profileId, Date beforeCreateDate) {
            z.e_2.l(profileId, "profileId");
            this.profileId = profileId;
            this.beforeCreateDate = beforeCreateDate;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProfileDateArgument)) {
                return false;
            }
            ProfileDateArgument profileDateArgument = (ProfileDateArgument) obj;
            if (!z.e_2.a(this.profileId, profileDateArgument.profileId) || !z.e_2.a(this.beforeCreateDate, profileDateArgument.beforeCreateDate)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Computed as 31 times the profileId hash plus the date hash, with a null date
            // counting as 0.
            int iHashCode = this.profileId.hashCode() * 31;
            Date date = this.beforeCreateDate;
            return iHashCode + (date == null ? 0 : date.hashCode());
        }

        @Override
        public String toString() {
            return new StringBuilder("Argument(profileId=").append(this.profileId).append(", beforeCreateDate=").append(this.beforeCreateDate).append(')').toString();
        }
    }

    public LoadProfileSnapsAction(SnapRepository snapRepository, SnapMerger snapMerger) {
        z.e_2.l(snapRepository, "snapRepository");
        z.e_2.l(snapMerger, "snapMerger");
        this.repository = snapRepository;
        this.snapMerger = snapMerger;
    }

    @Override
    public Object run(Object o) throws IOException, InterruptedException, ExecutionException, ApiErrorException, CommentException {
        ProfileDateArgument profileDateArgument = (ProfileDateArgument) o;
        z.e_2.l(profileDateArgument, "argument");
        List<Snap> recentSnaps = this.repository.getRecentSnaps();
        // Only these fetched snaps appear in the result; recent snaps serve only as the source of
        // local state.
        List<Snap> snapsByUserSince = this.repository.getSnapsByUserSince(profileDateArgument.profileId, profileDateArgument.beforeCreateDate);
        List<Snap> listMergeSnaps = this.snapMerger.mergeSnaps(snapsByUserSince, recentSnaps);
        // Caching happens before the return, so if cacheSnaps throws the caller gets no list.
        this.repository.cacheSnaps(listMergeSnaps);
        return listMergeSnaps;
    }
}
