// Stand-in for KotlinPleaseAnimate's original-rotation expectation, under the name the app's blocks use (animtransform.PivotResetAnim): the view ends unrotated.
package animtransform;

import com.github.florent37.kotlinpleaseanimate.ToBeRotated;

public class PivotResetAnim extends ToBeRotated {
    public PivotResetAnim() {
        super(0f);
    }
}
