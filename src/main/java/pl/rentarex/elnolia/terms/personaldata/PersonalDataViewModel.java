package pl.rentarex.elnolia.terms.personaldata;

import base.BaseViewModel;

/**
 * Adds no state or behaviour of its own beyond BaseViewModel.
 */
public final class PersonalDataViewModel extends BaseViewModel {
}
