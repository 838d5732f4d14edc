/*
 * Screen offering camera and gallery entries. It lazily obtains an AddChooseViewModel scoped to
 * itself, binds it into the layout and plays an entrance animation. Once the binding is ready,
 * every icon is shrunk to scale 0 and every label made transparent. Then a two-step
 * AnimationChain, whose steps live in EntranceAnimationLambda and GalleryEntranceLambda, restores
 * them. The toolbar title comes from a string resource and can be replaced through
 * setToolbarConfig.
 */
package ui.addchoose;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import animation.AnimationChain;
import app.ui3.BaseViewModel;
import app.binding.AddChooseBinding;
import app.camera.Intrinsics;
import app.runtime.Reflection;
import app.interpolator.Interpolator2;
import kotlin.Lazy;
import kotlin.reflect.KClass;
import screen.ScreenType;
import screen.ToolbarOwner;
import ui.ToolbarConfig;

import java.util.LinkedHashMap;
import java.util.Map;

import pl.rentarex.elnolia.add.choose.AddChooseViewModel;

public final class AddChooseFragment extends BaseHiltFragment implements ToolbarOwner {

    /**
     * Views by id; emptied in both onDestroyView and clearViewCache, so entries from a destroyed
     * view hierarchy are not kept.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public final int layoutResId;

    /**
     * Resolved on first getValue. Both getViewModel and onBindingReady read through it, so they
     * share one AddChooseViewModel instance.
     */
    public final Lazy viewModel;

    public ToolbarConfig toolbarConfig;

    public AddChooseFragment() {
        this.layoutResId = pl.rentarex.elnolia.R.layout.fragment_add_choose;
        // The fragment itself is the owner. The store producer takes its ViewModelStore and the
        // factory producer its default factory, so the view model is kept in this fragment's
        // store.
        FragmentOwnerLambda ownerProducer = new FragmentOwnerLambda(this);
        KClass viewModelClass = Reflection.createKClass(AddChooseViewModel.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(ownerProducer);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(ownerProducer, this);
        this.viewModel = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer);
        this.toolbarConfig = new ToolbarConfig(null, Integer.valueOf(pl.rentarex.elnolia.R.string.add_choose_title), null, null, 0, 29);
    }

    /**
     * Casts the base-class binding to this screen's type; the animation lambdas in this package
     * read their views through it.
     */
    public static final AddChooseBinding bindingOf(AddChooseFragment addChooseFragment) {
        return (AddChooseBinding) addChooseFragment.getBinding();
    }

    @Override
    public ToolbarConfig getToolbarConfig() {
        return this.toolbarConfig;
    }

    @Override
    public void setToolbarConfig(ToolbarConfig toolbarConfig) {
        // Rejects null, so getToolbarConfig never returns null after a set.
        Intrinsics.checkNotNullParameter(toolbarConfig, "<set-?>");
        this.toolbarConfig = toolbarConfig;
    }

    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public ScreenType getScreenType() {
        return ScreenType.ADD;
    }

    @Override
    public BaseViewModel getViewModel() {
        return (AddChooseViewModel) this.viewModel.getValue();
    }

    @Override
    public void onBindingReady(ViewDataBinding viewDataBinding) {
        // The cast comes before the null check, so a null binding passes the cast and then fails
        // checkNotNullParameter.
        AddChooseBinding addChooseBinding = (AddChooseBinding) viewDataBinding;
        Intrinsics.checkNotNullParameter(addChooseBinding, "binding");
        addChooseBinding.setViewModel((AddChooseViewModel) this.viewModel.getValue());
        // All four icons start at scale 0 and all three labels at alpha 0 here. The chain's steps
        // then apply originalScale and visible, so without these lines the entrance would have
        // nothing to animate.
        View view = bindingOf(this).arrowDownIcon;
        Intrinsics.checkNotNullExpressionValue(view, "binding.arrowDown");
        view.setScaleX(0.0f);
        view.setScaleY(0.0f);
        View view2 = bindingOf(this).elnoLiaCameraIcon;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.elnoLiaCamera");
        view2.setScaleX(0.0f);
        view2.setScaleY(0.0f);
        View view3 = bindingOf(this).galleryIcon;
        Intrinsics.checkNotNullExpressionValue(view3, "binding.gallery");
        view3.setScaleX(0.0f);
        view3.setScaleY(0.0f);
        View view4 = bindingOf(this).systemCameraIcon;
        Intrinsics.checkNotNullExpressionValue(view4, "binding.systemCamera");
        view4.setScaleX(0.0f);
        view4.setScaleY(0.0f);
        bindingOf(this).elnoLiaCameraText.setAlpha(0.0f);
        bindingOf(this).galleryText.setAlpha(0.0f);
        bindingOf(this).systemCameraText.setAlpha(0.0f);
        // First reveal the arrow and ElnoLia camera, then the gallery and system camera entries
        AnimationChain.thenChain(AnimationChain.please(300L, new Interpolator2(), new EntranceAnimationLambda(this)), 0L,
                new Interpolator2(), new GalleryEntranceLambda(this), 1).start();
    }

    @Override
    public void onDestroyView() {
        // super runs first, then the cached views are dropped.
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }
}
