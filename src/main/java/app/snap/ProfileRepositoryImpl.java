package app.snap;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

import api.ApiClient;
import api.ApiSettings;
import app.model.Profile;
import app.error2.ApiErrorException;
import app.error2.CommentException;
import pl.rentarex.database.Database;
import pl.rentarex.network.dto.profile.ProfileDto;
import profile2.ProfileUpdateRequest;
import profileapi.FetchProfileRequest;

/**
 * Only getProfileById and saveProfile set the in-memory profile. fetchCurrentProfile and
 * updateProfile return their result without storing it.
 */
public final class ProfileRepositoryImpl implements ProfileRepository {
    public final Database database;
    public final ApiClient api;
    public Profile currentProfile;


    @Override
    public boolean isGuestOrMissing() {
        Profile profile = this.currentProfile;
        // True when no profile is loaded or the loaded profile is a guest.
        return !(profile != null && !profile.guest);
    }

    @Override
    public Profile updateProfile(Profile profile)
            throws IOException,
            InterruptedException,
            ExecutionException,
            CommentException, ApiErrorException {
        ApiClient client = this.api;

        // Every field is sent as it is, including the local picture file and the moderator flag.
        ProfileDto request = new ProfileDto(
                profile.userId,
                profile.nickname,
                profile.email,
                profile.profilePictureUrl,
                profile.profilePictureFile,
                profile.guest,
                profile.moderator,
                profile.messagingToken
        );
        ProfileDto response = client.request(new ProfileUpdateRequest(request));

        Profile updatedProfile;
        if (response == null) {
            updatedProfile = null;
        } else {
            String userId = response.getUserId();
            kotlin.jvm.internal.Intrinsics.checkNotNull(userId);
            String nickname = response.getNickname();
            String email = response.getEmail();
            String pictureUrl = kotlin.jvm.internal.Intrinsics.stringPlus(
                    ApiSettings.profileImagesUrl(), response.getProfilePictureUrl());
            File pictureFile = response.getProfilePictureFile();
            Boolean guest = response.getGuest();
            Boolean trueValue = Boolean.TRUE;
            // Null guest or moderator flags from the server count as false.
            boolean isGuest = kotlin.jvm.internal.Intrinsics.areEqual(guest, trueValue);
            boolean isModerator = kotlin.jvm.internal.Intrinsics.areEqual(response.getModerator(), trueValue);
            String messagingToken = response.getMessagingToken();
            // copy that only replaces the last field with the current time
            updatedProfile = Profile.copy(new Profile(userId, nickname, email, pictureUrl, pictureFile,
                            isGuest, isModerator, messagingToken, 0L, 256),
                    null, null, null, null, null, false, false, null, System.currentTimeMillis(), 255);
        }

        // A null response becomes ApiErrorException here, while fetchCurrentProfile returns null
        // in the same case.
        if (updatedProfile == null) {
            throw new ApiErrorException(1, null, 2);
        } else {
            return updatedProfile;
        }
    }

    @Override
    public Profile fetchCurrentProfile() throws IOException,
            InterruptedException, ExecutionException, CommentException, ApiErrorException {
        ProfileDto profile = (ProfileDto) this.api.request(new FetchProfileRequest());
        Profile result;
        // A null response returns null instead of throwing.
        if (profile == null) {
            result = null;
        } else {
            String userId = profile.getUserId();
            kotlin.jvm.internal.Intrinsics.checkNotNull(userId);
            String nickname = profile.getNickname();
            String email = profile.getEmail();
            String pictureUrl = kotlin.jvm.internal.Intrinsics.stringPlus(
                    ApiSettings.profileImagesUrl(), profile.getProfilePictureUrl());
            File pictureFile = profile.getProfilePictureFile();
            Boolean guest = profile.getGuest();
            Boolean trueValue = Boolean.TRUE;
            boolean isGuest = kotlin.jvm.internal.Intrinsics.areEqual(guest, trueValue);
            boolean isModerator = kotlin.jvm.internal.Intrinsics.areEqual(profile.getModerator(), trueValue);
            String messagingToken = profile.getMessagingToken();
            // copy that only replaces the last field with the current time
            result = Profile.copy(new Profile(userId, nickname, email, pictureUrl, pictureFile,
                            isGuest, isModerator, messagingToken, 0L, 256),
                    null, null, null, null, null, false, false, null, System.currentTimeMillis(), 255);
        }
        return result;
    }

    @Override
    public Profile getProfileById(String id) {
        Profile profile = this.database.profileDao()
                .getProfile(id);
        // The lookup replaces the current profile even with null, so an unknown id clears it.
        this.currentProfile = profile;
        return this.currentProfile;
    }

    @Override
    public void saveProfile(Profile profile) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profile, "profile");
        // Memory is set before the insert, so if insert throws the in-memory profile has still
        // changed.
        this.currentProfile = profile;
        this.database.profileDao().saveProfile(profile);
    }

    @Override
    public Profile getCurrentProfile() {
        return this.currentProfile;
    }

    public ProfileRepositoryImpl(Database database, ApiClient api) {
        this.database = database;
        this.api = api;
    }
}
