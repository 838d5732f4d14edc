package app.snap.request;

import java.util.Date;

import app.dates.DateFormatter;
import pl.rentarex.network.dto.snap.BeltaRioDto;

import requests.FormRequest;

/**
 * Lists public snaps created before the given date, newest first (one page).
 */
public final class SnapsSinceRequest extends FormRequest<BeltaRioDto> {
    public SnapsSinceRequest(Date date) {
        super("snaps.php", BeltaRioDto.class, "date", date == null ? null : DateFormatter.format(date));
    }
}
