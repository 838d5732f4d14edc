// Stand-in for CameraX's CameraUnavailableException under its obfuscated name (app.camera.o_2).
package app.camera;

public class o_2 extends Exception {
    public o_2(Throwable cause) {
        super(cause);
    }
}
