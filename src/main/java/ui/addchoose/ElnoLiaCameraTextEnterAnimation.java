/*
 * Stateless single INSTANCE that EntranceAnimationLambda passes to configure. invoke receives an
 * AnimatorBuilder, calls visible on it and returns Unit. A null argument fails the null check, and
 * any other type fails the cast.
 */
package ui.addchoose;

import animator.AnimatorBuilder;
import app.camera.Intrinsics;
import functions.Function1;
import app.runtime.LambdaBase;
import kotlin.Unit;

/**
 * Makes the ElnoLia camera label visible. onBind starts it at alpha 0.
 */
public final class ElnoLiaCameraTextEnterAnimation extends LambdaBase implements Function1 {
    public static final ElnoLiaCameraTextEnterAnimation INSTANCE = new ElnoLiaCameraTextEnterAnimation();

    @Override
    public Object invoke(Object obj) {
        AnimatorBuilder animatorBuilder = (AnimatorBuilder) obj;
        Intrinsics.checkNotNullParameter(animatorBuilder, "$this$null");
        animatorBuilder.visible();
        return Unit.INSTANCE;
    }

    public ElnoLiaCameraTextEnterAnimation() {
        super(1);
    }
}
