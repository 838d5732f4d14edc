package app.visibility;

import visibility.VisibilityUtils;

/**
 * Reads the snaps.visibility column (its name) back to the code.
 */
public final class VisibilityConverter {
    public int toVisibility(String value) {
        return VisibilityUtils.visibilityFromName(value);
    }
}
