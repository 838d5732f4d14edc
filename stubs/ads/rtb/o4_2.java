// Stand-in for Volley's (inlined in the AdMob SDK) VolleyError under its obfuscated name (ads.rtb.o4_2).
package ads.rtb;

public class o4_2 extends Exception {
    public o4_2(String message) {
        super(message);
    }
}
