/*
 * Loads the current profile from the repository on every call, skipping any stored copy and saving
 * nothing, through the shared load-use-case base class.
 */
package app.profile.usecase;

import app.model.Profile;
import app.snap.ProfileRepository;

import app.error2.ApiErrorException;
import app.error2.CommentException;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import loading.LoadUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentProfileFetcher extends LoadUseCase<Profile> {

    public final ProfileRepository profileRepository;

    public CurrentProfileFetcher(ProfileRepository profileRepository) {
        super();
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        this.profileRepository = profileRepository;
    }

    @Override
    public Profile load() throws IOException, InterruptedException, ExecutionException, CommentException, ApiErrorException {
        // Any exception from the repository reaches the caller unchanged, and a null result is
        // returned as is.
        return this.profileRepository.fetchCurrentProfile();
    }
}
