/*
 * One animator step that sets both scale targets to 0, so the view shrinks out of sight.
 * LikeAnimationHider uses the single shared INSTANCE, which holds no state.
 */
package app.quariria;

import animator.AnimatorBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScaleHideAnimation extends Lambda<Unit> implements Function1<AnimatorBuilder, Unit> {
    public final static ScaleHideAnimation INSTANCE = new ScaleHideAnimation();

    public ScaleHideAnimation() {
        super(1);
    }

    @Override
    public Unit invoke(AnimatorBuilder animatorBuilder) {
        AnimatorBuilder scale = animatorBuilder;
        Intrinsics.checkNotNullParameter(scale, "$this$null");
        // Both axes go to 0, so the big like image disappears without leaving a stretched shape.
        scale.scale(0.0f, 0.0f);
        return Unit.INSTANCE;
    }
}
