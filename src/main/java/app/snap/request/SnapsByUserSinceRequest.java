package app.snap.request;

import java.util.Date;

import app.dates.DateFormatter;
import pl.rentarex.network.dto.snap.BeltaRioDto;

import requests.FormRequest;

/**
 * Lists the public snaps of one user created before the given date, newest first.
 */
public final class SnapsByUserSinceRequest extends FormRequest<BeltaRioDto> {
    public SnapsByUserSinceRequest(String profileId, Date date) {
        super("snaps_user.php", BeltaRioDto.class, "profileId", profileId, "date", date == null ? null : DateFormatter.format(date));
    }
}
