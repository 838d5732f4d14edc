// Stand-in for the lerp that androidx.interpolator's LookupTableInterpolator inlines (util.FloatMath): lerp(next, start, t, base) = base + t * (next - start).
package util;

public final class FloatMath {
    private FloatMath() {
    }

    public static float lerp(float next, float start, float t, float base) {
        return base + t * (next - start);
    }
}
