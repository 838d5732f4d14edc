// Stand-in for CameraX's camera2 capture session, under the obfuscated name the app's merged listener uses (t.c1_2): its lock, its state and the step run once it is open (state 5).
package t;

public class c1_2 {
    public final Object a = new Object();
    public int l;
    private final Runnable onOpened;

    public c1_2(Runnable onOpened) {
        this.onOpened = onOpened;
    }

    public void f() {
        if (onOpened != null) {
            onOpened.run();
        }
    }
}
