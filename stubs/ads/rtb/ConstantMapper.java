// Stand-in for the AdMob SDK's constant-valued mapper (ads.rtb.ConstantMapper): maps every input to the value it holds.
package ads.rtb;

public final class ConstantMapper {
    public final int value;

    public ConstantMapper(int value) {
        this.value = value;
    }

    public int apply(Object input) {
        return value;
    }
}
