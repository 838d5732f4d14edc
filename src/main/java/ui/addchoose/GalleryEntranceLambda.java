/*
 * Body of the second AnimationChain step, which thenChain adds after the first group. It registers
 * four views, alternating icon and label: the gallery icon and label, then the system camera icon
 * and label. Each view is read through bindingOf and null-checked. Icons get configurations that
 * restore scale, and labels get ones that make them visible, undoing the 0 values set in
 * onBindingReady. The binding is read when invoke runs, so it must exist by then.
 */
package ui.addchoose;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import animation.AnimationChain;
import app.camera.Intrinsics;
import functions.Function1;
import app.runtime.LambdaBase;
import kotlin.Unit;

public final class GalleryEntranceLambda extends LambdaBase implements Function1 {

    public final AddChooseFragment fragment;

    @Override
    public Object invoke(Object obj) {
        AnimationChain animationChain = (AnimationChain) obj;
        Intrinsics.checkNotNullParameter(animationChain, "$this$thenCouldYou");
        ImageView imageView = AddChooseFragment.bindingOf(this.fragment).galleryIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.gallery");
        // Icons receive scale restore and labels receive visibility. Swapping the configurations
        // would leave a label at alpha 0 or an icon at scale 0.
        AnimationChain.forView(animationChain, imageView, null, null, 6).configure(GalleryEnterAnimation.INSTANCE);
        AppCompatTextView appCompatTextView = AddChooseFragment.bindingOf(this.fragment).galleryText;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.galleryText");
        AnimationChain.forView(animationChain, appCompatTextView, null, null, 6).configure(GalleryTextEnterAnimation.INSTANCE);
        ImageView imageView2 = AddChooseFragment.bindingOf(this.fragment).systemCameraIcon;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.systemCamera");
        AnimationChain.forView(animationChain, imageView2, null, null, 6).configure(SystemCameraEnterAnimation.INSTANCE);
        AppCompatTextView appCompatTextView2 = AddChooseFragment.bindingOf(this.fragment).systemCameraText;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "binding.systemCameraText");
        AnimationChain.forView(animationChain, appCompatTextView2, null, null, 6).configure(SystemCameraTextEnterAnimation.INSTANCE);
        return Unit.INSTANCE;
    }

    public GalleryEntranceLambda(AddChooseFragment addChooseFragment) {
        super(1);
        this.fragment = addChooseFragment;
    }
}
