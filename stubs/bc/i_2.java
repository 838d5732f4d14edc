// Stand-in for the User Messaging Platform's internal helper module under its obfuscated name (bc.i_2.w).
package bc;

public final class i_2 {
    public static final e8.g6_2 w = new e8.g6_2();

    private i_2() {
    }
}
