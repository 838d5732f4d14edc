/*
 * Sets up the personal data screen on top of InjectableActivity by overriding its layout, toolbar,
 * toolbar-config and view-model hooks. The PersonalDataViewModel is created lazily through
 * ViewModelLazy, using this activity's ViewModelStore and default factory. Every getValue call
 * returns that one instance, so getViewModel and bindViewModel share it. The toolbar is also
 * resolved lazily, from the inflated PersonalDataBinding, on the first getToolbar call. That call
 * must therefore come after the base has inflated the binding.
 */
package pl.rentarex.elnolia.terms.personaldata;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import kotlin.LazyKt;

import app.ui3.BaseViewModel;

import app.binding.PersonalDataBinding;

import app.personaldata.injection.InjectableActivity;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import pl.rentarex.elnolia.R;

import ui.ToolbarConfig;

public final class PersonalDataActivity extends InjectableActivity {
  public final int layoutResId = R.layout.activity_personal_data;
  /**
   * Nothing is created here; the view model is built on the first getValue and then kept in this
   * activity's ViewModelStore.
   */
  public final Lazy viewModel = new ViewModelLazy<>(
      Reflection.getOrCreateKotlinClass(PersonalDataViewModel.class),
      new ViewModelStoreProvider(this),
      new ViewModelFactoryProvider(this)
  );
  public final Lazy toolbar = LazyKt.lazy(new ToolbarProvider());

  // Supplies the toolbar from the inflated binding on first access.
  private final class ToolbarProvider extends Lambda implements Function0 {
    ToolbarProvider() {
      super(0);
    }

    @Override
    public final Object invoke() {
      // Casts whatever getBinding returns, so the binding must already be inflated as a
      // PersonalDataBinding, or the cast or field read fails.
      return ((PersonalDataBinding) PersonalDataActivity.this.getBinding()).toolbar;
    }
  }

  @Override
  public int getLayoutId() {
    return layoutResId;
  }

  @Override
  public Toolbar getToolbar() {
    Toolbar toolbar = (Toolbar) this.toolbar.getValue();
    return toolbar;
  }

  /**
   * The title is given as a string resource rather than as text, with the close drawable as the
   * icon; setToolbarConfig replaces the whole object.
   */
  public ToolbarConfig toolbarConfig = new ToolbarConfig(
      null,
      Integer.valueOf(R.string.personal_data_title),
      Integer.valueOf(R.drawable.ic_close),
      null,
      DEFAULT_VALUE,
      25
  );
  @Override
  public ToolbarConfig getToolbarConfig() {
    return toolbarConfig;
  }

  @Override
  public void setToolbarConfig(ToolbarConfig toolbarConfig) {
    this.toolbarConfig = toolbarConfig;
  }

  @Override
  public BaseViewModel getViewModel() {
    PersonalDataViewModel viewModel = (PersonalDataViewModel) this.viewModel.getValue();
    return viewModel;
  }

  @Override
  public void bindViewModel(ViewDataBinding binding) {
    PersonalDataBinding binding2 = (PersonalDataBinding) binding;
    // A null binding throws here, before the view model is created.
    Intrinsics.checkNotNullParameter(binding2, "binding");
    PersonalDataViewModel viewModel = (PersonalDataViewModel) this.viewModel.getValue();
    binding2.setViewModel(viewModel);
  }

  public static final int DEFAULT_VALUE = 0;
  public PersonalDataActivity() {
    new LinkedHashMap();
  }
}
