// Stand-in for the AdMob SDK's delayed task under its obfuscated name (ads.rtb.tz): calls the target with the state and reason.
package ads.rtb;

public final class tz implements Runnable {
    public final c00 target;
    public final b00 state;
    public final lz reason;

    public tz(c00 target, b00 state, lz reason) {
        this.target = target;
        this.state = state;
        this.reason = reason;
    }

    @Override
    public void run() {
        if (target != null) {
            target.run(state, reason);
        }
    }
}
