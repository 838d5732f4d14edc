package app.visibility.codes;

import visibility.VisibilityUtils;

/**
 * The name under which a visibility code is stored in snaps.visibility.
 */
public final class VisibilityCodes {
    private VisibilityCodes() {
    }

    public static String nameOf(int visibility) {
        return VisibilityUtils.visibilityToString(visibility);
    }
}
