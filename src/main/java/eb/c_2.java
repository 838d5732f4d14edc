/*
 * Immutable holder whose field a takes the version argument.
 */
package eb;

public class c_2 {

    public final int a;

    public c_2(int version, int port) {
        this.a = version;
    }

}
