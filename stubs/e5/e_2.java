// Stand-in for FirebaseUI Auth's sign-in handler base, under the obfuscated name the app's merged callback uses (e5.e_2): a finished sign-in becomes a success result.
package e5;


import t4.h_2;
import u4.g_2;

public class e_2 extends f5.p {
    public void z(h_2 response, oa.e_2 result) {
        f.setValue(g_2.b(response));
    }
}
