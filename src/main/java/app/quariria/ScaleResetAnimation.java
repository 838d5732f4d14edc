/*
 * One animator step that sets the x and y scale targets back to 1, the view's normal size.
 * LikeAnimationEnder applies the single stateless INSTANCE after the 1.2 scale-up.
 */
package app.quariria;

import animator.AnimatorBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScaleResetAnimation extends Lambda<Unit> implements Function1<AnimatorBuilder, Unit> {
    public final static ScaleResetAnimation INSTANCE = new ScaleResetAnimation();

    public ScaleResetAnimation() {
        super(1);
    }

    @Override
    public Unit invoke(AnimatorBuilder animatorBuilder) {
        AnimatorBuilder scale = animatorBuilder;
        Intrinsics.checkNotNullParameter(scale, "$this$null");
        scale.scale(1.0f, 1.0f);
        return Unit.INSTANCE;
    }
}
