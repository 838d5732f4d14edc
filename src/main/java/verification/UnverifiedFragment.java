package verification;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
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
 * Verify-e-mail screen (fragment_unverified): resends the verification e-mail and, while its view
 * model reloads the user, shows the button as loading. It has no injector of its own, so it
 * navigates through its activity's Navigator and builds its view model from the app context.
 */
public final class UnverifiedFragment extends BaseBindingFragment<UnverifiedBinding, UnverifiedViewModel> {
    public UnverifiedViewModel viewModel;

    public UnverifiedFragment() {
        this.toolbarConfig = new ToolbarConfig(null, null, null, null, 2, 15);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentActivity activity = getActivity();
        if (this.fragmentFactory == null && activity instanceof BaseBindingViewModelActivity) {
            this.fragmentFactory = ((BaseBindingViewModelActivity) activity).fragmentFactory;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_unverified;
    }

    @Override
    public UnverifiedViewModel getViewModel() {
        if (this.viewModel == null) {
            final Context appContext = requireContext().getApplicationContext();
            this.viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    return (T) new UnverifiedViewModel(new RecaptchaTokenHandler(appContext));
                }
            }).get(UnverifiedViewModel.class);
        }
        return this.viewModel;
    }

    @Override
    public void onBindingReady(UnverifiedBinding binding) {
        binding.setViewModel(getViewModel());
    }
}
