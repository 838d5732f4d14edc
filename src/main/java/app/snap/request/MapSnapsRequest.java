package app.snap.request;

import pl.rentarex.network.dto.snap.BeltaRioDto;

import requests.FormRequest;

/**
 * Lists the public snaps located inside the bounds (south-west and north-east corners).
 */
public final class MapSnapsRequest extends FormRequest<BeltaRioDto> {
    public MapSnapsRequest(double swLat, double swLng, double neLat, double neLng) {
        super("snaps_map.php", BeltaRioDto.class, "swLat", String.valueOf(swLat), "swLng", String.valueOf(swLng), "neLat", String.valueOf(neLat), "neLng", String.valueOf(neLng));
    }
}
