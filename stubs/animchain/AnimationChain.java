// Stand-in for KotlinPleaseAnimate's PleaseAnim, under the name the app's view-animation blocks use (animchain.AnimationChain); listeners are its end actions.
package animchain;

import android.view.View;
import android.view.animation.Interpolator;

import com.github.florent37.kotlinpleaseanimate.Expectations;
import com.github.florent37.kotlinpleaseanimate.PleaseAnim;

import kotlin.jvm.functions.Function1;

public class AnimationChain extends PleaseAnim {
    public final java.util.List<Function1> listeners = endActions;

    protected AnimationChain(long duration, Interpolator interpolator, PleaseAnim previous) {
        super(duration, interpolator, previous);
    }

    /** please(duration, interpolator) { block }: a new chain, filled by the block. */
    public static AnimationChain please(long duration, Interpolator interpolator, Function1 block) {
        AnimationChain chain = new AnimationChain(duration, interpolator, null);
        block.invoke(chain);
        return chain;
    }

    @Override
    protected Expectations newExpectations() {
        return new animbuilder.AnimatorBuilder();
    }

    /** animate(view): the view's expectations come from with(block). Duration and interpolator stay the chain's (mask bits 2 and 4). */
    public static ViewAnimation animateView$default(AnimationChain chain, View view, Long duration, Interpolator interpolator, int mask) {
        return new ViewAnimation(chain, view);
    }

    public static final class ViewAnimation {
        private final AnimationChain chain;
        private final View view;

        ViewAnimation(AnimationChain chain, View view) {
            this.chain = chain;
            this.view = view;
        }

        public void with(Function1 block) {
            chain.expectOn(view, block);
        }
    }

    final void expectOn(View view, Function1 block) {
        expect(view, block);
    }
}
