// Stand-in for CameraX's internal ImageUtil.getRotatedAspectRatio under the name the app's inlined CameraX code uses (app.geometry.AspectRatios.rotate): a quarter turn swaps the ratio's sides.
package app.geometry;

import android.util.Rational;

public final class AspectRatios {
    private AspectRatios() {
    }

    public static Rational rotate(int rotationDegrees, Rational aspectRatio) {
        if (rotationDegrees == 90 || rotationDegrees == 270) {
            return new Rational(aspectRatio.getDenominator(), aspectRatio.getNumerator());
        }
        return new Rational(aspectRatio.getNumerator(), aspectRatio.getDenominator());
    }
}
