// Stand-in for KotlinPleaseAnimate's PleaseAnim, under the name the add-photo and like animations use (animation.AnimationChain): views via forView/animate, following chains via then/thenChain.
package animation;

import android.view.View;
import android.view.animation.Interpolator;

import com.github.florent37.kotlinpleaseanimate.Expectations;
import com.github.florent37.kotlinpleaseanimate.PleaseAnim;

import kotlin.jvm.functions.Function1;

public class AnimationChain extends PleaseAnim {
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

    /** thenCouldYou: a chain that starts when this one has ended. Mask bit 1: default duration; bit 2: this chain's interpolator. */
    public static AnimationChain then(AnimationChain chain, long duration, Interpolator interpolator, Function1 block, int mask) {
        AnimationChain next = new AnimationChain((mask & 1) != 0 ? DEFAULT_DURATION : duration,
                (mask & 2) != 0 || interpolator == null ? chain.interpolator : interpolator, chain);
        block.invoke(next);
        return next;
    }

    public static AnimationChain thenChain(AnimationChain chain, long duration, Interpolator interpolator, Function1 block, int mask) {
        return then(chain, duration, interpolator, block, mask);
    }

    @Override
    protected Expectations newExpectations() {
        return new animator.AnimatorBuilder();
    }

    /**
     * The duration, interpolator and mask arguments are ignored in this stub (as in
     * animate$default below), so every view takes the chain's own duration and interpolator,
     * unlike KotlinPleaseAnimate's animate, where a given duration or interpolator applies to that
     * view.
     */
    public static ViewAnimation forView(AnimationChain chain, View view, Long duration, Interpolator interpolator, int mask) {
        return new ViewAnimation(chain, view);
    }

    public static ViewAnimation animate$default(AnimationChain chain, View view, Long duration, Interpolator interpolator, int mask) {
        return new ViewAnimation(chain, view);
    }

    public static final class ViewAnimation {
        private final AnimationChain chain;
        private final View view;

        ViewAnimation(AnimationChain chain, View view) {
            this.chain = chain;
            this.view = view;
        }

        public void configure(Function1 block) {
            chain.expectOn(view, block);
        }

        public void apply(Function1 block) {
            chain.expectOn(view, block);
        }
    }

    void expectOn(View view, Function1 block) {
        expect(view, block);
    }
}
