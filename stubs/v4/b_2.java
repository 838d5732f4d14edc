// Stand-in for a FirebaseUI Auth view model, under the obfuscated name the app's merged listener uses (v4.b_2).
package v4;

public class b_2 extends f5.p {
}
