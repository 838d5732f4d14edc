// Stand-in for the User Messaging Platform's internal static-configuration module under its obfuscated name (bc.e_2.w).
package bc;

public final class e_2 {
    public static final s8.b0_2 w = new s8.b0_2();

    private e_2() {
    }
}
