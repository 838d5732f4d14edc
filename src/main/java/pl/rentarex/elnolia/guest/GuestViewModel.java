/*
 * Holds the Context given at construction and nothing else; the saved-state handle is accepted but
 * not stored.
 */
package pl.rentarex.elnolia.guest;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.ui3.BaseViewModel;

/**
 * ViewModel for the guest screen.
 */
public final class GuestViewModel extends BaseViewModel {
  public final Context context;

  public GuestViewModel(SavedStateHandle savedStateHandle, Context context) {
    super();
    this.context = context;
  }
}
