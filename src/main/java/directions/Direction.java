package directions;

import java.io.Serializable;

/**
 * Where a screen was asked to go when it was opened.
 */
public abstract class Direction implements Serializable {

    /** A fresh start: nothing was asked for. */
    public static final class Initial extends Direction {
    }
}
