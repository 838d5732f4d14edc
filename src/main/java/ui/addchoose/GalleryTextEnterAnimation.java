/*
 * Shared stateless step that calls visible on the builder and returns Unit. GalleryEntranceLambda
 * applies it to the gallery label, which onBindingReady left at alpha 0.
 */
package ui.addchoose;

import animator.AnimatorBuilder;
import app.camera.Intrinsics;
import functions.Function1;
import app.runtime.LambdaBase;
import kotlin.Unit;

public final class GalleryTextEnterAnimation extends LambdaBase implements Function1 {
    public static final GalleryTextEnterAnimation INSTANCE = new GalleryTextEnterAnimation();

    @Override
    public Object invoke(Object obj) {
        AnimatorBuilder animatorBuilder = (AnimatorBuilder) obj;
        Intrinsics.checkNotNullParameter(animatorBuilder, "$this$null");
        animatorBuilder.visible();
        return Unit.INSTANCE;
    }

    public GalleryTextEnterAnimation() {
        super(1);
    }
}
