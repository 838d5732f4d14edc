// Stand-in for the AdMob SDK's ad request parameters (ads.rtb.AdRequestInfo): the ad size.
package ads.rtb;

public final class AdRequestInfo {
    public final Object adSize;

    public AdRequestInfo(Object adSize) {
        this.adSize = adSize;
    }
}
