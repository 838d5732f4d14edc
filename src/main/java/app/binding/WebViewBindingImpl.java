/*
 * Concrete binding that loads the view model's url LiveData into the WebView. The constructor sets
 * the initial bit, and d() reads and re-registers the url LiveData whenever any of the three bits
 * is set, then calls loadUrl with its value. k() turns a change at slot 0 into bit 0x1, and
 * setViewModel marks bit 0x2 so the new model's url is observed and loaded.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.v_2;

import com.google.android.material.appbar.AppBarLayout;

import pl.rentarex.elnolia.R;
import pl.rentarex.elnolia.terms.web.WebViewModel;

public class WebViewBindingImpl extends WebViewBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The app bar and toolbar are at slots 2 and 3; slot 0 is the root and slot 1 the WebView,
    // both read by position, giving the array size 4.
    sViewsWithIds.put(R.id.app_bar_layout, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
  }

  /**
   * Bit 0x1 is a url change, 0x2 a new view model and 0x4 the initial pass.
   */
  public long mDirtyFlags = -1L;

  public WebViewBindingImpl(e_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 4, sViewsWithIds));
  }

  private WebViewBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves the observed slot that d() uses for the url LiveData.
    super(bindingComponent, root, 1, (AppBarLayout) bindings[2], (Toolbar) bindings[3], (WebView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.webView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    n();
  }

  @Override
  public void d() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WebViewModel viewModel = mViewModel;
    String viewModelUrlGetValue = null;
    LiveData<String> viewModelUrl = null;

    // Any bit triggers a reload. For example, calling setViewModel again with the same model sets
    // 0x2, so this pass runs and loadUrl is called again with the current value.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.url
          viewModelUrl = viewModel.url;
        }
        // Slot 0 is the one k() dispatches on, so url changes come back as bit 0x1.
        updateLiveDataRegistration(0, viewModelUrl);

        if (viewModelUrl != null) {
          // read viewModel.url.getValue()
          viewModelUrlGetValue = viewModelUrl.getValue();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
      // WebView binding
      this.webView.loadUrl(viewModelUrlGetValue);
    }
  }

  @Override
  public boolean f() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean k(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUrl((v_2) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelUrl(v_2 ViewModelUrl, int fieldId) {
    // Only fieldId 0 counts as a change; it raises bit 0x1 and returns true.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(WebViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    b(3);
    n();
  }
}
