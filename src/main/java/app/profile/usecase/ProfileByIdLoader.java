/*
 * Looks up one profile by its id in the repository and returns whatever the repository gives.
 */
package app.profile.usecase;

import app.model.Profile;
import app.snap.ProfileRepository;

import usecase.UseCase;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileByIdLoader extends UseCase<String, Profile> {

    public final ProfileRepository profileRepository;

    public ProfileByIdLoader(ProfileRepository profileRepository) {
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        this.profileRepository = profileRepository;
    }

    @Override
    public Profile execute(String profileId) {
        // A null id fails here, before the repository is consulted.
        Intrinsics.checkNotNullParameter(profileId, "argument");
        return this.profileRepository.getProfileById(profileId);
    }
}
