package pl.rentarex.elnolia.update;

import app.ui3.BaseViewModel;

/**
 * Adds no members to BaseViewModel; the update screen creates it and binds it as its view model.
 */
public final class AppUpdateViewModel extends BaseViewModel {
}
