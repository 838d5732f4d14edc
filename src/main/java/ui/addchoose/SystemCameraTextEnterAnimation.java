/*
 * Shared stateless step that calls visible on its AnimatorBuilder. GalleryEntranceLambda applies
 * it last, to the system camera label that onBindingReady made transparent.
 */
package ui.addchoose;

import animator.AnimatorBuilder;
import app.camera.Intrinsics;
import functions.Function1;
import app.runtime.LambdaBase;
import kotlin.Unit;

public final class SystemCameraTextEnterAnimation extends LambdaBase implements Function1 {
    public static final SystemCameraTextEnterAnimation INSTANCE = new SystemCameraTextEnterAnimation();

    @Override
    public Object invoke(Object obj) {
        AnimatorBuilder animatorBuilder = (AnimatorBuilder) obj;
        Intrinsics.checkNotNullParameter(animatorBuilder, "$this$null");
        animatorBuilder.visible();
        return Unit.INSTANCE;
    }

    public SystemCameraTextEnterAnimation() {
        super(1);
    }
}
