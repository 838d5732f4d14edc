/*
 * Sets up the web screen on top of BaseWebActivity by supplying its layout, toolbar, toolbar
 * config and view model through overrides. A WebViewModel is created lazily via ViewModelLazy,
 * scoped to this activity's ViewModelStore and built by its default factory. getViewModel and
 * bindViewModel therefore receive the same instance. The toolbar is taken from the inflated
 * WebViewBinding on the first getToolbar call, so that call must come after inflation.
 */
package pl.rentarex.elnolia.terms.web;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import kotlin.LazyKt;

import app.ui3.BaseViewModel;

import app.binding.WebViewBinding;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import pl.rentarex.elnolia.R;

import ui.ToolbarConfig;

import terms.web.BaseWebActivity;

public final class WebActivity extends BaseWebActivity {
  public final int layoutResId = R.layout.activity_web;
  public final Lazy viewModel = new ViewModelLazy<>(
      Reflection.getOrCreateKotlinClass(WebViewModel.class),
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
      // Relies on getBinding already returning an inflated WebViewBinding; otherwise the cast or
      // the toolbar read fails.
      return ((WebViewBinding) WebActivity.this.getBinding()).toolbar;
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
   * Starts with an empty text title and no title resource, plus the close icon; setToolbarConfig
   * swaps the whole object.
   */
  public ToolbarConfig toolbarConfig = new ToolbarConfig(
      "",
      null,
      Integer.valueOf(R.drawable.ic_close),
      null,
      DEFAULT_VALUE,
      26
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
    WebViewModel viewModel = (WebViewModel) this.viewModel.getValue();
    return viewModel;
  }

  @Override
  public void bindViewModel(ViewDataBinding binding) {
    WebViewBinding binding2 = (WebViewBinding) binding;
    // A null binding throws here, before the view model is created.
    Intrinsics.checkNotNullParameter(binding2, "binding");
    WebViewModel viewModel = (WebViewModel) this.viewModel.getValue();
    binding2.setViewModel(viewModel);
  }

  public static final int DEFAULT_VALUE = 0;
  public WebActivity() {
    new LinkedHashMap();
  }
}
