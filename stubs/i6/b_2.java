// Stand-in for a Firebase components factory interface under the obfuscated name the app's merged callback implements (i6.b_2.a_2): c() creates the component.
package i6;

public final class b_2 {
    private b_2() {
    }

    public interface a_2 {
        Object c();
    }
}
