// Stand-in for CameraX's InitializationException under its obfuscated name (app.camera.j1_2).
package app.camera;

public class j1_2 extends Exception {
    public j1_2(Throwable cause) {
        super(cause);
    }
}
