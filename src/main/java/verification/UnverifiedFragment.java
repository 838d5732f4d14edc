/*
 * Fragment for the verify-e-mail screen: it hides the toolbar, takes the host activity's fragment
 * factory, inflates fragment_unverified and binds an UnverifiedViewModel built on first use. The
 * view model is created through a ViewModelProvider with its own factory and kept in the field, so
 * getViewModel and onBindingReady share one instance.
 */
package verification;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.binding.UnverifiedBinding;
import app.device.RecaptchaTokenHandler;
import app.ui3.BaseBindingFragment;
import app.ui3.BaseBindingViewModelActivity;
import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.unverified.UnverifiedViewModel;
import ui.ToolbarConfig;

/**
 * The verify-e-mail screen of the add-photo tab (fragment_unverified), shown until the signed-in
 * user's e-mail address is verified. It navigates with its host activity's navigator.
 */
public final class UnverifiedFragment extends BaseBindingFragment<UnverifiedBinding, UnverifiedViewModel> {
    public UnverifiedViewModel viewModel;

    public UnverifiedFragment() {
        // Type 2 hides the toolbar; mask 15 sets bits 0 to 3, so title, titleRes,
        // navigationIconRes and menuItems all stay null.
        this.toolbarConfig = new ToolbarConfig(null, null, null, null, 2, 15);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only hosts of that base class provide a factory; with any other host fragmentFactory
        // keeps its earlier value.
        if (getActivity() instanceof BaseBindingViewModelActivity) {
            this.fragmentFactory = ((BaseBindingViewModelActivity) getActivity()).fragmentFactory;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_unverified;
    }

    @Override
    public UnverifiedViewModel getViewModel() {
        if (this.viewModel == null) {
            // The token handler receives the application context, not the activity.
            final Context appContext = requireContext().getApplicationContext();
            ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
                @NonNull
                @Override
                public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                    return modelClass.cast(new UnverifiedViewModel(new RecaptchaTokenHandler(appContext)));
                }
            };
            // The provider is scoped to this fragment, so the factory runs only when no view model
            // is stored for it yet.
            this.viewModel = new ViewModelProvider(this, factory).get(UnverifiedViewModel.class);
        }
        return this.viewModel;
    }

    @Override
    public void onBindingReady(UnverifiedBinding binding) {
        binding.setViewModel(getViewModel());
    }
}
