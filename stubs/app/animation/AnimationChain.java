// Stand-in for KotlinPleaseAnimate's PleaseAnim, under the name the fade helpers and the camera shutter use (app.animation.AnimationChain): the same chain as animchain.AnimationChain (its blocks are written for that name), with end actions and following chains.
package app.animation;

import android.view.animation.Interpolator;

import com.github.florent37.kotlinpleaseanimate.PleaseAnim;

import kotlin.jvm.functions.Function1;

public class AnimationChain extends animchain.AnimationChain {
    private static final long DEFAULT_DURATION = 300L;

    AnimationChain(long duration, Interpolator interpolator, PleaseAnim previous) {
        super(duration, interpolator, previous);
    }

    /** please(duration, interpolator) { block }: a new chain, filled by the block. */
    public static AnimationChain please(long duration, Interpolator interpolator, Function1 block) {
        AnimationChain chain = new AnimationChain(duration, interpolator, null);
        block.invoke(chain);
        return chain;
    }

    public void addEnd(Function1 action) {
        endActions.add(action);
    }

    /** thenCouldYou: a chain that starts when this one has ended. */
    public AnimationChain then(long duration, Interpolator interpolator, Function1 block) {
        AnimationChain next = new AnimationChain(duration, interpolator != null ? interpolator : this.interpolator, this);
        block.invoke(next);
        return next;
    }

    /** thenCouldYou with defaults: mask bit 1 takes the default duration, bit 2 this chain's interpolator. */
    public static AnimationChain create(AnimationChain chain, long duration, Interpolator interpolator, Function1 block, int mask) {
        return chain.then((mask & 1) != 0 ? DEFAULT_DURATION : duration, (mask & 2) != 0 ? null : interpolator, block);
    }
}
