/*
 * Turns the stored text into an Android Location, or null when the value is null or has no comma.
 */
package app.location;

import android.location.Location;

/**
 * Reads the snaps.location column, stored as "latitude,longitude".
 */
public final class LocationConverter {
    public Location toLocation(String value) {
        if (value == null) {
            return null;
        }
        int comma = value.indexOf(',');
        if (comma < 0) {
            return null;
        }
        Location location = new Location("");
        // "52.2,21.0" gives latitude 52.2 and longitude 21.0; a non-numeric part throws
        // NumberFormatException.
        location.setLatitude(Double.parseDouble(value.substring(0, comma)));
        location.setLongitude(Double.parseDouble(value.substring(comma + 1)));
        return location;
    }
}
