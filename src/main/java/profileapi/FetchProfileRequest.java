package profileapi;

import pl.rentarex.network.dto.profile.ProfileDto;

import requests.FormRequest;

/**
 * Reads the signed-in user's profile (the user comes from the token).
 */
public final class FetchProfileRequest extends FormRequest<ProfileDto> {
    public FetchProfileRequest() {
        super("profile.php", ProfileDto.class);
    }
}
