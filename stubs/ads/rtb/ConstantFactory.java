// Stand-in for the AdMob SDK's constant-valued factory (ads.rtb.ConstantFactory): gives the value it holds.
package ads.rtb;

public final class ConstantFactory {
    public final int value;

    public ConstantFactory(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }
}
