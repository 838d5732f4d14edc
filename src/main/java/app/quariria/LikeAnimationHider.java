/*
 * Last step of the big-like animation: it finds like_it_big in the row and animates it down to
 * scale 0 with ScaleHideAnimation. LikeClickListener chains it after LikeAnimationEnder, with no
 * delay and with an Interpolator2.
 */
package app.quariria;

import android.view.View;
import android.widget.ImageView;

import animation.AnimationChain;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import pl.rentarex.elnolia.R;

public final class LikeAnimationHider extends Lambda<Unit> implements Function1<AnimationChain, Unit> {
    public final View rootView;

    public LikeAnimationHider(View rootView) {
        super(1);
        this.rootView = rootView;
    }

    @Override
    public Unit invoke(AnimationChain animationChain) {
        AnimationChain thenCouldYou = animationChain;
        Intrinsics.checkNotNullParameter(thenCouldYou, "$this$thenCouldYou");
        View views = rootView;
        int i = R.id.like_it_big;

        ImageView imageView = views.findViewById(i);
        // If the row has no like_it_big view, this check fails here.
        Intrinsics.checkNotNullExpressionValue(imageView, "rootView.like_it_big");
        // Mask 6 keeps the defaults for the two null arguments.
        AnimationChain.animate$default(thenCouldYou, imageView, null, null, 6).apply(ScaleHideAnimation.INSTANCE);

        return Unit.INSTANCE;
    }
}
