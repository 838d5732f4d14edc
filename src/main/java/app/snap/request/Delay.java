package app.snap.request;

import pl.rentarex.network.dto.snap.BeltaRioDto;

import requests.FormRequest;

/**
 * Lists every snap of the signed-in user, newest first.
 */
public final class Delay extends FormRequest<BeltaRioDto> {
    public Delay() {
        super("snaps_my.php", BeltaRioDto.class);
    }
}
