/*
 * Injection entry point that fills a PersonalDataActivity's dependencies.
 */
package app.personaldata.injection;

import pl.rentarex.elnolia.terms.personaldata.PersonalDataActivity;

public interface PersonalDataInjector {
    void inject(PersonalDataActivity injectableActivity);
}
