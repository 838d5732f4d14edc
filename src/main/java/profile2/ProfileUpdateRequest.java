package profile2;

import java.io.File;

import pl.rentarex.network.dto.profile.ProfileDto;

import wd.b0_2;
import wd.u_2;
import wd.v_2;
import wd.z_2;

import app.camera.e_2;

import zb.h_2;

import api.ApiRequest;

/**
 * The body always carries the profile as JSON under "dto". A "photo" part is added only when the
 * profile has a picture file.
 */
public final class ProfileUpdateRequest implements ApiRequest<ProfileDto> {

    public final ProfileDto profile;

    @Override
    public b0_2 buildRequestBody() {
        v_2.a_2 body = new v_2.a_2(null, 1);
            body.c(v_2.f);
            h_2 gson = new h_2();
            String profileDtoJson = gson.f(profile);
            e_2.k(profileDtoJson, "Gson().toJson(profileDto)");
            body.a("dto", profileDtoJson);
            File profilePicFile = profile.getProfilePictureFile();
            // With no picture file, the request holds only the JSON part.
            if (profilePicFile == null) {
                return body.b();
            } else {
                String fileName = profilePicFile.getName();
                u_2 mediaType = u_2.f;
                // The file is labelled image/jpeg whatever its real format or extension.
                u_2 mediaType1 = u_2.c("image/jpeg");

                z_2 requestBody = new z_2(profilePicFile, mediaType1);

                v_2.c_2 part = v_2.c_2.a("photo", fileName, requestBody);
                body.c.add(part);
                return body.b();
            }
    }

    @Override
    public Class<ProfileDto> getResponseType() {
        return ProfileDto.class;
    }

    @Override
    public String getEndpoint() {
        return "profile_update.php";
    }

    public ProfileUpdateRequest(final ProfileDto profile) {
        super();
        this.profile = profile;
    }
}
