// Stand-in for the User Messaging Platform's internal activity watcher of a shown consent form under its obfuscated name (app.core.j_2): the form closes when its activity is destroyed.
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class j_2 implements Application.ActivityLifecycleCallbacks {
    private final l_2 form;
    private final Activity activity;

    public j_2(l_2 form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity) {
            form.e(new s0_2(3, "Activity is destroyed.").a());
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle b) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle b) {
    }
}
