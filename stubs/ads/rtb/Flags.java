// Stand-in for the AdMob SDK's executor experiment flags (ads.rtb.Flags); both are off by default.
package ads.rtb;

public final class Flags {
    public static final FlagKey<Boolean> USE_PRIMARY_EXECUTOR = new FlagKey<>("gads:use_primary_executor", Boolean.FALSE);
    public static final FlagKey<Boolean> USE_SECONDARY_EXECUTOR = new FlagKey<>("gads:use_secondary_executor", Boolean.FALSE);

    private Flags() {
    }
}
