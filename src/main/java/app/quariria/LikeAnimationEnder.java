/*
 * Middle step of the big-like animation that LikeClickListener chains after LikeAnimationStarter
 * and before LikeAnimationHider. Given the chain it runs on, it finds like_it_big inside the row
 * and animates it back to scale 1 using ScaleResetAnimation.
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

public final class LikeAnimationEnder extends Lambda<Unit> implements Function1<AnimationChain, Unit> {
    public final View rootView;

    public LikeAnimationEnder(View rootView) {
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
        // If the row layout has no like_it_big, this check fails here instead of inside the
        // animation.
        Intrinsics.checkNotNullExpressionValue(imageView, "rootView.like_it_big");
        // The mask 6 (binary 110) uses the default values for the two arguments passed as null.
        AnimationChain.animate$default(thenCouldYou, imageView, null, null, 6).apply(ScaleResetAnimation.INSTANCE);

        return Unit.INSTANCE;
    }
}
