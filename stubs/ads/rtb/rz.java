// Stand-in for the AdMob SDK's holder of a delayed task's parts under its obfuscated name (ads.rtb.rz): w, x, y; also the request signer field of ConfigData.
package ads.rtb;

public final class rz {
    public final Object w;
    public final Object x;
    public final Object y;

    public rz(Object w, Object x, Object y) {
        this.w = w;
        this.x = x;
        this.y = y;
    }
}
