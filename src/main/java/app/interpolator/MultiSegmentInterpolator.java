/*
 * Interpolator that splits the range 0 to 1 into equal segments between consecutive values. It
 * blends the two values at either end of the segment that the time falls in. Times at or beyond
 * the ends return exactly 0 or 1, regardless of the array.
 */
package app.interpolator;

import android.view.animation.Interpolator;

public abstract class MultiSegmentInterpolator implements Interpolator {

    public final float segmentWidth;
    public final float[] values;

    public MultiSegmentInterpolator(float[] values) {
        this.values = values;
        // Example: 5 values give 4 segments, each 0.25 wide.
        segmentWidth = 1 / (float) (this.values.length - 1);
    }

    @Override
    public float getInterpolation(float time) {
        if (time >= 1f) return 1f;
        if (time <= 0f) return 0f;

        // The index is clamped to length-2 so that index+1 stays in range. Example: with 5 values
        // and a time of 0.6, 0.6*4 = 2.4 gives index 2, and timeInIndex is (0.6-0.5)/0.25 = 0.4.
        final int index = Math.min((int) (time * (values.length - 1)), values.length - 2);
        final float timeInIndex = (time - (index * segmentWidth)) / segmentWidth;
        return util.FloatMath.lerp(values[index + 1], values[index], timeInIndex, values[index]);
    }
}
