/*
 * Context-available callback registered by InjectableActivity that injects the activity once
 * through its generated component, cast to PersonalDataInjector.
 */
package app.personaldata.injection;

import android.content.Context;

import pl.rentarex.elnolia.terms.personaldata.PersonalDataActivity;

public class ActivityInjectionListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final InjectableActivity activity;

    @Override
    public void onContextAvailable(Context ctx) {
        final InjectableActivity iActivity = activity;

        // The flag is set before inject, so a repeated callback never injects twice. The cast
        // fails with ClassCastException unless the activity is a PersonalDataActivity.
        if (!iActivity.injected) {
            iActivity.injected = true;
            final PersonalDataInjector injector = (PersonalDataInjector) iActivity.generatedComponent();
            injector.inject((PersonalDataActivity) iActivity);
        }
    }

    public ActivityInjectionListener(InjectableActivity inject) {
        this.activity = inject;
    }
}
