/*
 * Builds the multipart form sent to profile_update.php, whose response type is ProfileDto. The
 * profile, turned into a string by h_2.f, goes in the dto part. When the profile has a picture
 * file, that file is added as an image/jpeg photo part.
 */
package profile2;

import java.io.File;

import pl.rentarex.network.dto.profile.ProfileDto;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.camera.e_2;

import zb.h_2;

import api.ApiRequest;

public final class ProfileUpdateRequest implements ApiRequest<ProfileDto> {

    public final ProfileDto profile;

    @Override
    public RequestBody buildRequestBody() {
        MultipartBody.Builder body = new MultipartBody.Builder();
            body.setType(MultipartBody.FORM);
            h_2 gson = new h_2();
            String profileDtoJson = gson.f(profile);
            e_2.k(profileDtoJson, "Gson().toJson(profileDto)");
            // Added first, so dto always comes before photo in the body.
            body.addFormDataPart("dto", profileDtoJson);
            File profilePicFile = profile.getProfilePictureFile();
            // Without a picture file the form holds only the dto part.
            if (profilePicFile == null) {
                return body.build();
            } else {
                String fileName = profilePicFile.getName();
                MediaType mediaType = MultipartBody.FORM;
                MediaType mediaType1 = MediaType.get("image/jpeg");

                // okhttp reads the file when the body is written, not here, so the file must still
                // exist when the request is sent.
                RequestBody requestBody = RequestBody.create(profilePicFile, mediaType1);

                // The part uses the file's own name as its filename.
                MultipartBody.Part part = MultipartBody.Part.createFormData("photo", fileName, requestBody);
                body.addPart(part);
                return body.build();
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
