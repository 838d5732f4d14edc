// Stand-in for KotlinPleaseAnimate (not on Maven Central): the expectation that a view ends rotated to the given degrees.
package com.github.florent37.kotlinpleaseanimate;

public class ToBeRotated implements Expectations.Expectation {
    private final float degrees;

    public ToBeRotated(float degrees) {
        this.degrees = degrees;
    }

    @Override
    public void applyTo(float[] state) {
        state[3] = degrees;
    }
}
