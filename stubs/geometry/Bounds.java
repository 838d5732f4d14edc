// Stand-in for android-maps-utils' geometry.Bounds (geometry.Bounds): an axis-aligned rectangle with its midpoints.
package geometry;

/**
 * Offers only the point test contains(x, y); the library's Bounds can also test another Bounds for
 * containment and intersection.
 */
public class Bounds {
    public final double minX;
    public final double minY;
    public final double maxX;
    public final double maxY;
    public final double midX;
    public final double midY;

    public Bounds(double minX, double maxX, double minY, double maxY) {
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
        this.midX = (minX + maxX) / 2;
        this.midY = (minY + maxY) / 2;
    }

    public boolean contains(double x, double y) {
        return minX <= x && x <= maxX && minY <= y && y <= maxY;
    }
}
