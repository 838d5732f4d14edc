// Stand-in for the Firebase component holder the app's merged callback reads (h6.d_2): n() yields the instance it holds.
package h6;

public class d_2 {
    public Object instance;

    public Object n() {
        return instance;
    }
}
