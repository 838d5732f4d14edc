package ui.addchoose;

import animator.AnimatorBuilder;
import app.camera.Intrinsics;
import functions.Function1;
import app.runtime.LambdaBase;
import kotlin.Unit;

/**
 * Grows the ElnoLia camera icon back to its original scale from the 0 set in onBind.
 */
public final class ElnoLiaCameraEnterAnimation extends LambdaBase implements Function1 {
    public static final ElnoLiaCameraEnterAnimation INSTANCE = new ElnoLiaCameraEnterAnimation();

    @Override
    public Object invoke(Object obj) {
        AnimatorBuilder animatorBuilder = (AnimatorBuilder) obj;
        Intrinsics.checkNotNullParameter(animatorBuilder, "$this$null");
        animatorBuilder.originalScale();
        return Unit.INSTANCE;
    }

    public ElnoLiaCameraEnterAnimation() {
        super(1);
    }
}
