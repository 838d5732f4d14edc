package app.ui2;

import java.util.EnumSet;

/**
 * Declaration order sets the ordinals and the EnumSet iteration order, so reordering changes both.
 */
public enum Corner {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT;

    // Corner sets are built here but not kept.
    static {
        EnumSet.allOf(Corner.class);
        EnumSet.of(TOP_LEFT, TOP_RIGHT);
    }
}
