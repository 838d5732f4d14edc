// Stand-in for the AdMob SDK's lock object the merged helpers hold (ads.rtb.Monitor).
package ads.rtb;

public final class Monitor {
}
