package pl.rentarex.elnolia.maintenance;

import viewmodel.BaseViewModel;

/**
 * Has no state or behavior of its own; everything comes from BaseViewModel.
 */
public final class MaintenanceViewModel extends BaseViewModel {
}
