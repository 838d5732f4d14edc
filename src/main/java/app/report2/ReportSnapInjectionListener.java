/*
 * Injects the report-snap activity's members the first time a context becomes available, through
 * the component that generatedComponent returns.
 */
package app.report2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import pl.rentarex.elnolia.report.snap.ReportSnapActivity;

public class ReportSnapInjectionListener implements OnContextAvailableListener {

    public final InjectedBindingActivity activity;

    public ReportSnapInjectionListener(InjectedBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting; the casts require the activity to be the report-snap
        // activity and the component to implement the injector, or they throw ClassCastException.
        if (!activity.injected) {
            activity.injected = true;
            ((ReportSnapInjector) activity.generatedComponent())
                    .inject((ReportSnapActivity) activity);
        }
    }
}
