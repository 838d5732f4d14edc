package hash;

/** The step data classes hash their fields with: (hash so far + the field's hash) * multiplier. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(Object field, int hashSoFar, int multiplier) {
        return (hashSoFar + (field == null ? 0 : field.hashCode())) * multiplier;
    }
}
