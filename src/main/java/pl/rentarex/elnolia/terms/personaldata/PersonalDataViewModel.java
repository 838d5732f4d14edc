/*
 * Adds no members to BaseViewModel; the personal data screen creates it and binds it as its view
 * model.
 */
package pl.rentarex.elnolia.terms.personaldata;

import app.ui3.BaseViewModel;

public final class PersonalDataViewModel extends BaseViewModel {
}
