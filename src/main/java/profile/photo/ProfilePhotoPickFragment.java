/*
 * Screen for choosing and cropping a new profile photo. Its view model is obtained lazily through
 * ViewModelLazy, with FragmentProducer supplying this fragment as owner of both the store and the
 * default factory. When the binding is ready, the fragment binds the view model and observes its
 * photo file, which feeds the crop view. The toolbar's accept action starts a single crop whose
 * result goes to CropCallback.
 */
package profile.photo;

import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import app.binding.AbstractProfilePhotoPickBinding;
import app.crop.CropCallback;
import functions.a_2;
import app.runtime.f_2;
import kotlin.jvm.internal.Reflection;
import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.profile.edit.photo.ProfilePhotoPickViewModel;
import ui.ToolbarAction;
import ui.ToolbarConfig;
import app.camera.e_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProfilePhotoPickFragment extends BaseHiltFragment<AbstractProfilePhotoPickBinding, ProfilePhotoPickViewModel> {

    public static final int FLAG_DEFAULT = 0;
    /**
     * Guards the accept action. Only ToolbarCallback touches it and it is never reset here, so it
     * stays true after the first crop starts.
     */
    public boolean measured;
    public Map<Integer, View> viewCache = new LinkedHashMap();
    public final int layoutResId = R.layout.fragment_profile_photo_pick;
    /**
     * Toolbar titled with the change-photo string and a back icon, plus one action with the accept
     * icon whose tap invokes ToolbarCallback.
     */
    public ToolbarConfig toolbarConfig = new ToolbarConfig(null, Integer.valueOf(R.string.profile_edit_change_photo), Integer.valueOf(R.drawable.ic_back), new ToolbarAction[]{new ToolbarAction(0, Integer.valueOf(R.drawable.ic_accept), 0, null, 0, new ToolbarCallback(), 28)}, 0, 17);

    /**
     * Accept-button action; it reads and sets the outer fragment's measured flag.
     */
    public final class ToolbarCallback extends f_2 implements a_2 {

        public ToolbarCallback() {
            super(0);
        }

        @Override
        public Object b() {
            // only the first tap starts the crop
            if (!ProfilePhotoPickFragment.this.measured) {
                ProfilePhotoPickFragment.this.measured = true;
                AbstractProfilePhotoPickBinding binding = (AbstractProfilePhotoPickBinding) ProfilePhotoPickFragment.this.getBinding();
                // Both the width and height specs carry size 256 in AT_MOST mode, which is an
                // upper bound of 256 rather than an exact size.
                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(256, View.MeasureSpec.AT_MOST);
                ProfilePhotoPickFragment profilePhotoPickFragment = ProfilePhotoPickFragment.this;
                binding.cropView.crop(makeMeasureSpec, View.MeasureSpec.makeMeasureSpec(256, View.MeasureSpec.AT_MOST), new CropCallback(profilePhotoPickFragment));
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    public final Lazy viewModelLazy;

    public ProfilePhotoPickFragment() {
        super();
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        // The view model is not created until getViewModel is first called. At that point the
        // store and factory are resolved from this fragment, so the first request must come once
        // the fragment has a ViewModelStore.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProfilePhotoPickViewModel.class), new ViewModelStoreProducer(fragmentProducer), new ViewModelFactoryProducer(fragmentProducer, this));
    }

    @Override
    public void onBindingReady(AbstractProfilePhotoPickBinding abstractProfilePhotoPickBinding) {
        e_2.l(abstractProfilePhotoPickBinding, "binding");
        abstractProfilePhotoPickBinding.setViewModel(getViewModel());
        // Using the view lifecycle owner removes the observer when the view is destroyed, so the
        // binding is not touched after it is gone.
        getViewModel().photoFileLiveData.observe(getViewLifecycleOwner(), new ProfilePhotoObserver(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache holds views, so it is emptied together with the view hierarchy.
        this.viewCache.clear();
    }


    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public ToolbarConfig getToolbarConfig() {
        return this.toolbarConfig;
    }

    @Override
    public void setToolbarConfig(ToolbarConfig toolbarConfig) {
        e_2.l(toolbarConfig, "<set-?>");
        this.toolbarConfig = toolbarConfig;
    }

    @Override
    public ProfilePhotoPickViewModel getViewModel() {
        // Every call goes through the same lazy, so all calls after the first return the same
        // instance.
        return (ProfilePhotoPickViewModel) this.viewModelLazy.getValue();
    }
}
