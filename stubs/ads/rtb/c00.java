// Stand-in for the AdMob SDK's delayed-task target under its obfuscated name (ads.rtb.c00).
package ads.rtb;

public interface c00 {
    void run(b00 state, lz reason);
}
