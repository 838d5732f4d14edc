package pair;

import wd.c0_2;
import wd.y_2;

/**
 * Immutable holder of two values. Both fields are final and are not checked for null.
 */
public final class Pair {

    public final y_2 first;
    public final c0_2 second;

    public Pair(y_2 first, c0_2 second) {
        this.first = first;
        this.second = second;
    }
}
