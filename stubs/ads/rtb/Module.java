// Stand-in for the AdMob SDK's module interface R8 merged into AppUtils (ads.rtb.Module): initialize().
package ads.rtb;

public interface Module {
    void initialize();
}
