// Stand-in for Volley's (inlined in the AdMob SDK) Response under its obfuscated name (ads.rtb.l4_2): a result or an error.
package ads.rtb;

public final class l4_2 {
    public final Object result;
    public final o4_2 error;

    public l4_2(o4_2 error) {
        this.result = null;
        this.error = error;
    }

    public l4_2(Object result) {
        this.result = result;
        this.error = null;
    }

    public boolean isSuccess() {
        return error == null;
    }
}
