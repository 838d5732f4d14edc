/*
 * Screen model with no state of its own; the saved-state handle is accepted and ignored.
 */
package pl.rentarex.elnolia.home;

import androidx.lifecycle.SavedStateHandle;

import app.ui3.BaseViewModel;

/**
 * ViewModel for the home screen.
 */
public final class HomeViewModel extends BaseViewModel {
  public HomeViewModel(SavedStateHandle savedStateHandle) {
    super();
  }
}
