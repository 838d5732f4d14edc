package app.photo;

import java.io.File;

import entity.SnapStats;

/**
 * Reads the snaps.photo column, stored as "file,url,width,height". A missing file or url is
 * stored as the text "null".
 */
public final class PhotoConverter {
    public SnapStats toPhoto(String value) {
        if (value == null) {
            return null;
        }
        // The url may itself hold commas, so width and height are taken from the end.
        int last = value.lastIndexOf(',');
        int beforeLast = value.lastIndexOf(',', last - 1);
        int first = value.indexOf(',');
        String file = value.substring(0, first);
        String url = first < beforeLast ? value.substring(first + 1, beforeLast) : null;
        int width = Integer.parseInt(value.substring(beforeLast + 1, last));
        int height = Integer.parseInt(value.substring(last + 1));
        return new SnapStats(file.isEmpty() || file.equals("null") ? null : new File(file),
                url == null || url.equals("null") ? null : url, width, height);
    }
}
