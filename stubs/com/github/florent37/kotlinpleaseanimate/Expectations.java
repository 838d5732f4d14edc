// Stand-in for KotlinPleaseAnimate (not on Maven Central): what one view should look like at the end of its animation (scale, alpha, rotation), as a list of expectations applied in order.
package com.github.florent37.kotlinpleaseanimate;

import java.util.ArrayList;
import java.util.List;

public class Expectations {

    /** One expected change of a view's end state {scaleX, scaleY, alpha, rotation}. */
    public interface Expectation {
        void applyTo(float[] state);
    }

    public final List<Object> animations = new ArrayList<>();

    public void scale(float x, float y) {
        animations.add((Expectation) s -> {
            s[0] = x;
            s[1] = y;
        });
    }

    public void originalScale() {
        scale(1f, 1f);
    }

    public void visible() {
        animations.add((Expectation) s -> s[2] = 1f);
    }

    void applyTo(float[] state) {
        for (Object animation : animations) {
            ((Expectation) animation).applyTo(state);
        }
    }
}
