// Stand-in for a FirebaseUI Auth sign-in handler, under the obfuscated name the app's merged callback uses (v4.r_2).
package v4;

public class r_2 extends e5.e_2 {
}
