/*
 * Runs as the body of AnimationChain.please and receives the chain step as its argument. For each
 * of three views, it reads the binding through AddChooseFragment.bindingOf, checks the view is
 * non-null and registers it with forView. It then attaches a stateless enter configuration: scale
 * restore for the two icons and visibility for the label. Because the binding is read when invoke
 * runs, the binding must already exist by then.
 */
package ui.addchoose;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import animation.AnimationChain;
import app.camera.Intrinsics;
import functions.Function1;
import app.runtime.LambdaBase;
import kotlin.Unit;

/**
 * First group of the entrance chain: the arrow, the ElnoLia camera icon and its label. All three
 * are added to the chain step passed in.
 */
public final class EntranceAnimationLambda extends LambdaBase implements Function1 {

    public final AddChooseFragment fragment;

    @Override
    public Object invoke(Object obj) {
        AnimationChain animationChain = (AnimationChain) obj;
        Intrinsics.checkNotNullParameter(animationChain, "$this$please");
        ImageView imageView = AddChooseFragment.bindingOf(fragment).arrowDownIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.arrowDown");
        // Every forView call in both groups passes the same null, null, 6 arguments; only the view
        // and the configuration differ.
        AnimationChain.forView(animationChain, imageView, null, null, 6).configure(ArrowDownEnterAnimation.INSTANCE);
        ImageView imageView2 = AddChooseFragment.bindingOf(fragment).elnoLiaCameraIcon;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.elnoLiaCamera");
        AnimationChain.forView(animationChain, imageView2, null, null, 6).configure(ElnoLiaCameraEnterAnimation.INSTANCE);
        AppCompatTextView appCompatTextView = AddChooseFragment.bindingOf(fragment).elnoLiaCameraText;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.elnoLiaCameraText");
        AnimationChain.forView(animationChain, appCompatTextView, null, null, 6).configure(ElnoLiaCameraTextEnterAnimation.INSTANCE);
        return Unit.INSTANCE;
    }

    public EntranceAnimationLambda(AddChooseFragment addChooseFragment) {
        super(1);
        this.fragment = addChooseFragment;
    }
}
