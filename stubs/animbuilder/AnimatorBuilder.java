// Stand-in for KotlinPleaseAnimate's Expectations, under the name the app's view-animation blocks use (animbuilder.AnimatorBuilder): scaleDown() and start() bring the view back to its original scale.
package animbuilder;

import com.github.florent37.kotlinpleaseanimate.Expectations;

public class AnimatorBuilder extends Expectations {
    public void scaleDown() {
        originalScale();
    }

    public void start() {
        originalScale();
    }
}
