// Stand-in for the User Messaging Platform's internal executor holder under its obfuscated name (bc.i_2): w = the background executor.
package bc;

import e8.g6_2;

public final class i_2 {
    public static final g6_2 w = new g6_2();

    private i_2() {
    }
}
