// Stand-in for CameraX (androidx.camera.core.CameraSelector): which lens to use.
package androidx.camera.core;

/**
 * Without requireLensFacing, this stub picks the back lens, while CameraX then filters no lens.
 */
public class CameraSelector {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;

    final int lensFacing;

    protected CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public static final class Builder {
        private Integer lensFacing;

        public Builder requireLensFacing(int lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector(lensFacing == null ? LENS_FACING_BACK : lensFacing);
        }
    }
}
