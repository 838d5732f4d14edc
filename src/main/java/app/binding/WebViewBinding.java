/*
 * Base binding for a web page screen with a toolbar. It holds the toolbar, the WebView the
 * subclass loads URLs into, and the view model that supplies the URL. The app bar layout passed in
 * is not stored.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import pl.rentarex.elnolia.terms.web.WebViewModel;

public abstract class WebViewBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public final WebView webView;

  public WebViewModel mViewModel;

  public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setViewModel(WebViewModel viewModel);
}
