/*
 * Shared stateless step that restores a view's original scale. GalleryEntranceLambda applies it to
 * the gallery icon, which onBindingReady set to scale 0 beforehand.
 */
package ui.addchoose;

import animator.AnimatorBuilder;
import app.camera.Intrinsics;
import functions.Function1;
import app.runtime.LambdaBase;
import kotlin.Unit;

public final class GalleryEnterAnimation extends LambdaBase implements Function1 {
    public static final GalleryEnterAnimation INSTANCE = new GalleryEnterAnimation();

    @Override
    public Object invoke(Object obj) {
        AnimatorBuilder animatorBuilder = (AnimatorBuilder) obj;
        Intrinsics.checkNotNullParameter(animatorBuilder, "$this$null");
        animatorBuilder.originalScale();
        return Unit.INSTANCE;
    }

    public GalleryEnterAnimation() {
        super(1);
    }
}
