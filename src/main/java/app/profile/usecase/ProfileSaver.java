/*
 * Pushes an edited profile to the repository, stores the version the repository returns, then
 * deletes the profile's local picture file. execute wraps the same work for the generic use-case
 * interface and returns Unit.
 */
package app.profile.usecase;

import kotlin.Unit;

import app.model.Profile;
import app.snap.ProfileRepository;

import app.error2.ApiErrorException;
import app.error2.CommentException;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

import usecase.UseCase;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileSaver extends UseCase<Profile, Unit> {

    public final ProfileRepository profileRepository;

    public ProfileSaver(ProfileRepository profileRepository) {
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        this.profileRepository = profileRepository;
    }

    public void save(Profile profile) throws IOException, InterruptedException, ExecutionException, CommentException, ApiErrorException {
        Intrinsics.checkNotNullParameter(profile, "argument");
        // What gets saved locally is the result of updateProfile, not the argument. If either call
        // throws, the method stops and the picture file is left in place.
        this.profileRepository.saveProfile(this.profileRepository.updateProfile(profile));
        // The local picture file is removed once the profile has been updated.
        File file = profile.profilePictureFile;
        // A profile with no picture file, or whose file is already gone, skips the deletion.
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    @Override
    public Unit execute(Profile profile) throws IOException, InterruptedException, ExecutionException, CommentException, ApiErrorException {
        save(profile);
        return Unit.INSTANCE;
    }
}
