// Stand-in for the AdMob SDK's lock object the merged helpers hold (ads.rtb.Mutex).
package ads.rtb;

public final class Mutex {
}
