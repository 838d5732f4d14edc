/*
 * Contract for the user profile: lookup by id, a fetch and an update that declare checked
 * exceptions, saving, the current profile, and a guest-or-missing check on it.
 */
package app.snap;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import app.model.Profile;
import app.error2.ApiErrorException;
import app.error2.CommentException;

public interface ProfileRepository {

    Profile getProfileById(String id);

    Profile fetchCurrentProfile() throws IOException, InterruptedException,
            ExecutionException, CommentException, ApiErrorException;

    void saveProfile(Profile profile);

    Profile updateProfile(Profile profile) throws IOException, InterruptedException,
            ExecutionException, CommentException, ApiErrorException;

    Profile getCurrentProfile();

    boolean isGuestOrMissing();
}
