/*
 * Sends a pending messaging token by saving a copy of the current profile with the token filled
 * in, then marks it sent in the store that TokenUpdateHandler and MessagingEnabledAction also
 * write; load simply runs syncProfile.
 */
package app.messaging.sync;

import kotlin.Unit;

import app.error2.ApiErrorException;
import app.error2.CommentException;
import app.model.Profile;
import app.profile.usecase.ProfileSaver;
import app.snap.MessagingTokenStore;
import app.snap.ProfileRepository;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import loading.LoadUseCase;

/**
 * Sends a push-messaging token the backend has not got yet, as part of the current profile.
 */
public final class ProfileTokenSyncWorker extends LoadUseCase<Unit> {
    public final MessagingTokenStore messagingTokenStore;
    public final ProfileRepository profileRepository;
    public final ProfileSaver profileSaver;

    public ProfileTokenSyncWorker(MessagingTokenStore messagingTokenStore, ProfileRepository profileRepository, ProfileSaver profileSaver) {
        this.messagingTokenStore = messagingTokenStore;
        this.profileRepository = profileRepository;
        this.profileSaver = profileSaver;
    }

    /**
     * Does nothing without a token, when it was sent already, or with no current profile.
     */
    public void syncProfile() throws IOException, InterruptedException, ExecutionException, CommentException, ApiErrorException {
        String token = this.messagingTokenStore.getMessagingToken();
        // TokenUpdateHandler clears the sent flag whenever it stores a new token, so each new
        // token passes this check until a save succeeds.
        if (token == null || this.messagingTokenStore.isMessagingTokenSent()) {
            return;
        }
        Profile profile = this.profileRepository.getCurrentProfile();
        if (profile == null) {
            return;
        }
        // Every field is copied from the current profile except the token, which takes the stored
        // one.
        this.profileSaver.save(new Profile(profile.userId, profile.nickname, profile.email, profile.profilePictureUrl,
                profile.profilePictureFile, profile.guest, profile.moderator, token, profile.downloadDate));
        // Set only after save returns; if save throws, the flag stays false and the next run tries
        // again.
        this.messagingTokenStore.setMessagingTokenSent(true);
    }

    @Override
    public Unit load() throws IOException, InterruptedException, ExecutionException, CommentException, ApiErrorException {
        syncProfile();
        return Unit.INSTANCE;
    }
}
