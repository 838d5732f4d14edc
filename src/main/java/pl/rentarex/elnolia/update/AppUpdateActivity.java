/*
 * Sets up the app update screen on a BaseHiltActivity. A lazily created AppUpdateViewModel, scoped
 * to this activity's ViewModelStore and built by its default factory, is set on the inflated
 * AppUpdateBinding. That binding's button is wired to an UpdateClickListener that holds this
 * activity. getViewModel and bindViewModel share one view model instance, created on the first
 * getValue.
 */
package pl.rentarex.elnolia.update;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import app.update.BaseHiltActivity;
import app.update.UpdateClickListener;

import app.ui3.BaseViewModel;

import app.binding.AppUpdateBinding;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import pl.rentarex.elnolia.R;

import com.google.android.play.core.appupdate.AppUpdateManager;

public final class AppUpdateActivity extends BaseHiltActivity {
  public final Lazy viewModel = new ViewModelLazy<>(
      Reflection.getOrCreateKotlinClass(AppUpdateViewModel.class),
      new ViewModelStoreProvider(this),
      new ViewModelFactoryProvider(this)
  );
  public AppUpdateManager appUpdateManager;
  @Override
  public int getLayoutId() {
    return layoutResId;
  }

  @Override
  public BaseViewModel getViewModel() {
    AppUpdateViewModel viewModel = (AppUpdateViewModel) this.viewModel.getValue();
    return viewModel;
  }

  @Override
  public void bindViewModel(ViewDataBinding binding) {
    AppUpdateBinding binding2 = (AppUpdateBinding) binding;
    // A null binding throws here, before the view model is created or the listener is attached.
    Intrinsics.checkNotNullParameter(binding2, "binding");
    AppUpdateViewModel viewModel = (AppUpdateViewModel) this.viewModel.getValue();
    binding2.setViewModel(viewModel);
    // The listener receives this activity itself, so it can reach members such as
    // appUpdateManager.
    binding2.button.setOnClickListener(new UpdateClickListener(this));
  }

  public static final int DEFAULT_VALUE = 0;
  public final int layoutResId = R.layout.activity_app_update;
  public AppUpdateActivity() {
    new LinkedHashMap();
  }
}
