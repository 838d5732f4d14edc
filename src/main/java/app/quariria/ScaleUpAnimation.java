/*
 * One animator step that sets both scale targets to 1.2, so the view grows to 120 percent of its
 * normal size. LikeAnimationStarter uses the single stateless INSTANCE as the first step of the
 * like animation.
 */
package app.quariria;

import animator.AnimatorBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScaleUpAnimation extends Lambda<Unit> implements Function1<AnimatorBuilder, Unit> {
    public final static ScaleUpAnimation INSTANCE = new ScaleUpAnimation();

    public ScaleUpAnimation() {
        super(1);
    }

    @Override
    public Unit invoke(AnimatorBuilder animatorBuilder) {
        AnimatorBuilder scale = animatorBuilder;
        Intrinsics.checkNotNullParameter(scale, "$this$null");
        scale.scale(1.2f, 1.2f);
        return Unit.INSTANCE;
    }
}
