/*
 * Listener that performs the one-time field injection of the update activity when its context
 * first becomes available.
 */
package app.update;

import android.content.Context;

import pl.rentarex.elnolia.update.AppUpdateActivity;

public class InjectOnContextAvailable implements androidx.activity.contextaware.OnContextAvailableListener {

    public final BaseHiltActivity activity;


    public InjectOnContextAvailable(BaseHiltActivity baseHiltActivity) {
        this.activity = baseHiltActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        BaseHiltActivity activity = this.activity;
        if (!activity.injected) {
            // The flag is set before injecting, so a repeated context callback skips injection.
            // The cast requires the host activity to be an AppUpdateActivity.
            activity.injected = true;
            ((AppUpdateActivityInjector) activity.generatedComponent()).inject((AppUpdateActivity) activity);
        }
    }
}
