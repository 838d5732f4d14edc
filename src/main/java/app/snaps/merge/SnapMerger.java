/*
 * Overlays locally stored per-user state onto snaps freshly fetched online. mergeSnaps walks the
 * online list and pairs each snap with the first local snap that z.e_2.a matches to it by id. It
 * hands that pair to mergeSnap, which changes the online snap in place. The result keeps the
 * online order and length, and local snaps with no online counterpart are dropped.
 */
package app.snaps.merge;

import app.model.Profile;
import app.model.Snap;
import app.snap.ProfileRepository;

import java.util.ArrayList;
import java.util.List;

public final class SnapMerger {
    public final ProfileRepository profileRepository;

    public SnapMerger(ProfileRepository profileRepository) {
        z.e_2.l(profileRepository, "profileRepository");
        this.profileRepository = profileRepository;
    }

    public final List<Snap> mergeSnaps(List<Snap> onlineSnaps, List<Snap> localSnaps) {
        z.e_2.l(onlineSnaps, "onlineSnaps");
        z.e_2.l(localSnaps, "localSnaps");
        // Presizes the list to the online list's size when it is a Collection, else to 10.
        ArrayList<Snap> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(onlineSnaps, 10));
        for (Snap snap : onlineSnaps) {
            Snap localSnap = null;
            for (Snap candidate : localSnaps) {
                if (z.e_2.a(candidate.id, snap.id)) {
                    localSnap = candidate;
                    break;
                }
            }
            if (localSnap != null) {
                mergeSnap(snap, localSnap);
            }
            arrayList.add(snap);
        }
        return arrayList;
    }

    public final Snap mergeSnap(Snap onlineSnap, Snap localSnap) {
        z.e_2.l(onlineSnap, "onlineSnap");
        z.e_2.l(localSnap, "localSnap");
        // Local values win for liked and newComments, and the check below can only turn
        // newComments on. Example: the user's own snap stored with 3 comments and fetched with 5
        // ends with newComments true.
        onlineSnap.liked = localSnap.liked;
        onlineSnap.newComments = localSnap.newComments;
        Profile currentProfile = this.profileRepository.getCurrentProfile();
        if (currentProfile != null) {
            String str = currentProfile.userId;
            // The current user's own snap got comments since the local copy was stored
            if (str != null && z.e_2.a(str, localSnap.ownerId) && localSnap.commentsNum < onlineSnap.commentsNum) {
                onlineSnap.newComments = true;
            }
        }
        return onlineSnap;
    }
}
