package app.visibility;

import visibility.VisibilityUtils;

/**
 * Visibility codes with their API values, for mapping what the server sends.
 */
public final class Visibility {
    private Visibility() {
    }

    public static int[] values() {
        return VisibilityUtils.values();
    }

    public static int getValue(int visibility) {
        return VisibilityUtils.getValue(visibility);
    }
}
