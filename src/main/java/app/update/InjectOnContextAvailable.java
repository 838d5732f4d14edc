package app.update;

import android.content.Context;

import pl.rentarex.elnolia.update.AppUpdateActivity;

public class InjectOnContextAvailable implements c.b_2 {

    public final BaseHiltActivity activity;


    public InjectOnContextAvailable(BaseHiltActivity baseHiltActivity) {
        this.activity = baseHiltActivity;
    }

    @Override
    public void a(Context context) {
        BaseHiltActivity activity = this.activity;
        // The activity's flag keeps injection to one run even if this callback fires again. The
        // cast only holds for AppUpdateActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((AppUpdateActivityInjector) activity.r()).inject((AppUpdateActivity) activity);
        }
    }
}
