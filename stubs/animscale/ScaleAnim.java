// Stand-in for KotlinPleaseAnimate's scale expectation, under the name the app's blocks use (animscale.ScaleAnim): the view ends scaled to the given factor on both axes.
package animscale;

import com.github.florent37.kotlinpleaseanimate.Expectations;

public class ScaleAnim implements Expectations.Expectation {
    private final float scale;

    public ScaleAnim(float scale) {
        this.scale = scale;
    }

    @Override
    public void applyTo(float[] state) {
        state[0] = scale;
        state[1] = scale;
    }
}
