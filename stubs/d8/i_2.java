// Stand-in for the User Messaging Platform's internal executor holder under its obfuscated name (d8.i_2): w_3 = the main-thread executor.
package d8;

import ads.rtb.x20;

public final class i_2 {
    public static final x20 w_3 = new x20();

    private i_2() {
    }
}
