/*
 * Four boxed Integer values, each of which may be null.
 */
package app.core;

public final class Counts {
    public Integer min;
    public Integer max;
    public Integer step;
    public Integer fallback;
}
