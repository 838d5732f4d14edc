/*
 * Holds the current Profile in memory and moves profiles between the API client and the profile
 * DAO. getProfileById and saveProfile set the in-memory profile. fetchCurrentProfile and
 * updateProfile map a ProfileDto response into a new Profile but store it nowhere, so a caller has
 * to pass the result to saveProfile to make it current. getCurrentProfile and isGuestOrMissing
 * only read the in-memory value.
 */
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

public final class ProfileRepositoryImpl implements ProfileRepository {
    public final Database database;
    public final ApiClient api;
    /**
     * Null until getProfileById or saveProfile runs.
     */
    public Profile currentProfile;


    @Override
    public boolean isGuestOrMissing() {
        Profile profile = this.currentProfile;
        // True when no profile is held or when it is a guest. Example: null gives true, guest=true
        // gives true, and a non-guest gives false.
        return !(profile != null && !profile.guest);
    }

    @Override
    public Profile updateProfile(Profile profile)
            throws IOException,
            InterruptedException,
            ExecutionException,
            CommentException, ApiErrorException {
        ApiClient client = this.api;

        // Every field of the profile, including the picture file and the messaging token, goes
        // into the request DTO.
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
            // userId goes through z.e_2.j before use. The guest and moderator flags come from
            // z.e_2.a with Boolean.TRUE, turning the boxed values into primitive booleans.
            z.e_2.j(userId);
            String nickname = response.getNickname();
            String email = response.getEmail();
            String pictureUrl = z.e_2.u(
                    ApiSettings.profileImagesUrl(), response.getProfilePictureUrl());
            File pictureFile = response.getProfilePictureFile();
            Boolean guest = response.getGuest();
            Boolean trueValue = Boolean.TRUE;
            boolean isGuest = z.e_2.a(guest, trueValue);
            boolean isModerator = z.e_2.a(response.getModerator(), trueValue);
            String messagingToken = response.getMessagingToken();
            // copy that only replaces the last field with the current time
            updatedProfile = Profile.copy$default(new Profile(userId, nickname, email, pictureUrl, pictureFile,
                            isGuest, isModerator, messagingToken, 0L, 256),
                    null, null, null, null, null, false, false, null, System.currentTimeMillis(), 255);
        }

        if (updatedProfile == null) {
            // A null response becomes an ApiErrorException, whereas fetchCurrentProfile returns
            // null in the same case.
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
        if (profile == null) {
            result = null;
        } else {
            String userId = profile.getUserId();
            z.e_2.j(userId);
            String nickname = profile.getNickname();
            String email = profile.getEmail();
            String pictureUrl = z.e_2.u(
                    ApiSettings.profileImagesUrl(), profile.getProfilePictureUrl());
            File pictureFile = profile.getProfilePictureFile();
            Boolean guest = profile.getGuest();
            Boolean trueValue = Boolean.TRUE;
            boolean isGuest = z.e_2.a(guest, trueValue);
            boolean isModerator = z.e_2.a(profile.getModerator(), trueValue);
            String messagingToken = profile.getMessagingToken();
            // copy that only replaces the last field with the current time
            result = Profile.copy$default(new Profile(userId, nickname, email, pictureUrl, pictureFile,
                            isGuest, isModerator, messagingToken, 0L, 256),
                    null, null, null, null, null, false, false, null, System.currentTimeMillis(), 255);
        }
        // A null response gives null, so callers must handle a missing profile.
        return result;
    }

    @Override
    public Profile getProfileById(String id) {
        Profile profile = this.database.profileDao()
                .getById(id);
        // Replaces the current profile with the DAO result, null included.
        this.currentProfile = profile;
        return this.currentProfile;
    }

    @Override
    public void saveProfile(Profile profile) {
        z.e_2.l(profile, "profile");
        // The in-memory profile is set before the insert, so it changes even if the insert throws.
        this.currentProfile = profile;
        this.database.profileDao().insert(profile);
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
