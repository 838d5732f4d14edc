// Stand-in for CameraX's camera2 streaming session, under the obfuscated name the app's merged callback uses (t.w1_2): it keeps the completer of its start-streaming future.
package t;

public class w1_2 {
    public Object r;
}
