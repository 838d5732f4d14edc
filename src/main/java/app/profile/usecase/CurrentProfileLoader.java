/*
 * Returns the profile of the Firebase user who is signed in. It uses the repository's stored copy
 * while that copy is fresh, and otherwise fetches the profile again and stores it with a new
 * timestamp. Returns null when nobody is signed in or the fetch yields nothing.
 */
package app.profile.usecase;

import app.model.Profile;
import app.snap.ProfileRepository;

import com.google.firebase.auth.FirebaseAuth;

import app.error2.ApiErrorException;
import app.error2.CommentException;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import loading.LoadUseCase;

import com.google.firebase.auth.FirebaseUser;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentProfileLoader extends LoadUseCase<Profile> {

    public final ProfileRepository profileRepository;

    public CurrentProfileLoader(ProfileRepository profileRepository) {
        super();
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        this.profileRepository = profileRepository;
    }

    @Override
    public Profile load() throws IOException, InterruptedException, ExecutionException, CommentException, ApiErrorException {
        Profile profile;
        String uid;
        FirebaseUser firebaseUserInfo = FirebaseAuth.getInstance().getCurrentUser();
        // Without a signed-in user or a uid there is no profile to look up.
        if (firebaseUserInfo == null || (uid = firebaseUserInfo.getUid()) == null) {
            return null;
        }
        // A stored profile is reused while it was downloaded less than an hour ago.
        if ((profile = this.profileRepository.getProfileById(uid)) != null && !(System.currentTimeMillis() - 3600000 > profile.downloadDate)) {
            // For a copy downloaded 30 minutes ago, 1,800,000 ms have passed, which is under
            // 3,600,000, so it is returned. At exactly one hour it is still reused.
            return profile;
        }
        ProfileRepository repository = this.profileRepository;
        Profile fetchCurrentProfile = repository.fetchCurrentProfile();
        if (fetchCurrentProfile == null) {
            return null;
        }
        // The stored copy carries the current time, so the next call within the hour reuses it.
        // The caller gets the fetched object, not the copy.
        repository.saveProfile(Profile.copy(fetchCurrentProfile, null, null, null, null, null, false, false, null, System.currentTimeMillis(), 255));
        return fetchCurrentProfile;
    }
}
