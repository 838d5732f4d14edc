/*
 * Has no members; everything it does is inherited from BaseViewModel.
 */
package pl.rentarex.elnolia.maintenance;

import app.ui3.BaseViewModel;

public final class MaintenanceViewModel extends BaseViewModel {
}
