// Stand-in for the AdMob SDK's experiment flag key (ads.rtb.FlagKey): a name and the default value.
package ads.rtb;

public final class FlagKey<T> {
    public final String name;
    public final T defaultValue;

    public FlagKey(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
