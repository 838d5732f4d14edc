/*
 * Converts snap visibility between its int codes, its names and the values the API uses. Each
 * method tests the three constants in turn; names are matched exactly and case-sensitively.
 */
package visibility;

/**
 * Snap visibility codes 1 DELETED, 2 PUBLIC, 3 PRIVATE; the API sends them as -1, 0 and 1.
 */
public final class VisibilityUtils {
    public static final int DELETED = 1;
    public static final int PUBLIC = 2;
    public static final int PRIVATE = 3;

    private VisibilityUtils() {
    }

    public static int[] values() {
        return new int[]{DELETED, PUBLIC, PRIVATE};
    }

    public static String visibilityToString(int visibility) {
        if (visibility == DELETED) {
            return "DELETED";
        } else if (visibility == PUBLIC) {
            return "PUBLIC";
        } else if (visibility == PRIVATE) {
            return "PRIVATE";
        }
        // Any other code throws a NullPointerException, since throw null throws one.
        throw null;
    }

    public static String visibilityName(int visibility) {
        if (visibility == DELETED) {
            return "DELETED";
        } else if (visibility == PUBLIC) {
            return "PUBLIC";
        } else if (visibility == PRIVATE) {
            return "PRIVATE";
        }
        // Unlike visibilityToString, an unknown code yields the text null instead of throwing.
        return "null";
    }

    public static int visibilityFromName(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        } else if (name.equals("DELETED")) {
            return DELETED;
        } else if (name.equals("PUBLIC")) {
            return PUBLIC;
        } else if (name.equals("PRIVATE")) {
            return PRIVATE;
        }
        // An unmatched name, including a lower-case one such as public, throws
        // IllegalArgumentException.
        throw new IllegalArgumentException("No enum constant pl.rentarex.database.models.SnapVisibility." + name);
    }

    /**
     * The value the API uses for a code.
     */
    public static int getValue(int visibility) {
        if (visibility == DELETED) {
            return -1;
        } else if (visibility == PUBLIC) {
            return 0;
        } else if (visibility == PRIVATE) {
            return 1;
        }
        // Example: PRIVATE (3) maps to 1; an unknown code such as 0 throws a NullPointerException.
        throw null;
    }
}
