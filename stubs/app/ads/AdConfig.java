// Stand-in for the AdMob mediation type token that ViewAnimationHelper's merged custom-event constructor takes (app.ads.AdConfig).
package app.ads;

public final class AdConfig {
}
