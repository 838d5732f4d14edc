// Stand-in for KotlinPleaseAnimate's rotation expectation, under the name the app's blocks use (animtransform.RotationAnim): the view ends rotated to the given degrees.
package animtransform;

import com.github.florent37.kotlinpleaseanimate.ToBeRotated;

public class RotationAnim extends ToBeRotated {
    public RotationAnim(float degrees) {
        super(degrees);
    }
}
