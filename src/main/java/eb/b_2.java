/*
 * Holds two immutable flags, taken from tlsEnabled into a and from compatible into b.
 */
package eb;

public class b_2 {

    public final boolean a;

    public final boolean b;

    public b_2(boolean tlsEnabled, boolean compatible) {
        this.a = tlsEnabled;
        this.b = compatible;
    }

}
