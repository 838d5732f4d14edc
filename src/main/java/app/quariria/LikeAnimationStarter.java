/*
 * First step of the big-like animation: it finds like_it_big in the row and scales it up to 1.2
 * using ScaleUpAnimation. LikeClickListener runs it through please with 300 and an Interpolator2,
 * and then chains the reset and hide steps after it.
 */
package app.quariria;

import android.view.View;
import android.widget.ImageView;

import animation.AnimationChain;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LikeAnimationStarter extends Lambda<Unit> implements Function1<AnimationChain, Unit> {
    public final View rootView;

    public LikeAnimationStarter(View rootView) {
        super(1);
        this.rootView = rootView;
    }

    @Override
    public Unit invoke(AnimationChain animationChain) {
        AnimationChain please = animationChain;
        Intrinsics.checkNotNullParameter(please, "$this$please");
        ImageView imageView = rootView.findViewById(pl.rentarex.elnolia.R.id.like_it_big);
        Intrinsics.checkNotNullExpressionValue(imageView, "rootView.like_it_big");
        // Mask 6 swaps the two null arguments for their defaults.
        AnimationChain.animate$default(please, imageView, null, null, 6).apply(ScaleUpAnimation.INSTANCE);
        return Unit.INSTANCE;
    }
}
