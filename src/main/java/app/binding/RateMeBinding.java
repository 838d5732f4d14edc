/*
 * Base binding for a rate-me prompt. It keeps the close icon and the listener whose negative and
 * positive callbacks the subclass invokes on clicks. The message view is passed in but not stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.views.RateMeView;

public abstract class RateMeBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageView closeIcon;

  public RateMeView.OnActionListener mCallback;

  static {
    DEFAULT_VALUE = 0;
  }

  public RateMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, AppCompatTextView rateMeMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
  }

  public abstract void setCallback(RateMeView.OnActionListener callback);
}
