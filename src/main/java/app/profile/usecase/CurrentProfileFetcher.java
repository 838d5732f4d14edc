package app.profile.usecase;

import app.model.Profile;
import app.snap.ProfileRepository;

import errors.ApiErrorException;
import errors.CommentException;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import loading.LoadUseCase;

import app.camera.e_2;

/**
 * Always goes to the repository's fetch. The stored profile is neither read nor refreshed, unlike
 * in CurrentProfileLoader.
 */
public final class CurrentProfileFetcher extends LoadUseCase<Profile> {

    public final ProfileRepository profileRepository;

    public CurrentProfileFetcher(ProfileRepository profileRepository) {
        super();
        e_2.l(profileRepository, "profileRepository");
        this.profileRepository = profileRepository;
    }

    @Override
    public Profile load() throws IOException, InterruptedException, ExecutionException, CommentException, ApiErrorException {
        return this.profileRepository.fetchCurrentProfile();
    }
}
