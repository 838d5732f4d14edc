/*
 * Base binding for the settings screen that holds two button views passed in by a subclass, plus
 * the view model field that setViewModel fills.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.nikartm.button.FitButton;

import pl.rentarex.elnolia.settings.SettingsViewModel;

public abstract class AbstractSettingsBinding extends ViewDataBinding {
  public SettingsViewModel viewModel;
  public final FitButton firstButton;
  public final FitButton signOutButton;
  public AbstractSettingsBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount, FitButton firstButton, FitButton secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    // The constructor's second button is the one kept as signOutButton.
    this.signOutButton = secondButton;
  }
  public abstract void setViewModel(SettingsViewModel viewModel);

}
