package visibility;

/**
 * Visibility code to the value the API uses (-1, 0, 1).
 */
public final class VisibilityMapper {
    private VisibilityMapper() {
    }

    public static Integer toInt(int visibility) {
        return VisibilityUtils.getValue(visibility);
    }
}
