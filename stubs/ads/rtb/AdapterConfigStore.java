// Stand-in for the AdMob SDK's adapter configuration store (ads.rtb.AdapterConfigStore).
package ads.rtb;

public final class AdapterConfigStore {
}
