// Stand-in for CameraX's internal CameraOrientationUtil.surfaceRotationToDegrees under the name the app's inlined CameraX code uses (app.rotation.Rotations.toDegrees).
package app.rotation;

public final class Rotations {
    private Rotations() {
    }

    public static int toDegrees(int rotation) {
        switch (rotation) {
            case 0:
                return 0;
            case 1:
                return 90;
            case 2:
                return 180;
            case 3:
                return 270;
            default:
                throw new IllegalArgumentException("Unsupported surface rotation: " + rotation);
        }
    }
}
