/*
 * Listener that performs one-time injection into its owning activity through the activity's
 * generated component.
 */
package app.maintenance;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import pl.rentarex.elnolia.maintenance.MaintenanceActivity;

public class InjectionContextListener implements OnContextAvailableListener {

    public final InjectableActivity owner;

    // Injects the activity once, the first time a context becomes available.
    @Override
    public void onContextAvailable(Context context) {
        InjectableActivity owner = this.owner;
        if (!owner.injected) {
            // The flag is set before injecting. The cast on the next line requires the owner to be
            // a MaintenanceActivity and the component to implement MaintenanceInjector.
            owner.injected = true;
            ((MaintenanceInjector) owner.generatedComponent()).injectMaintenanceActivity((MaintenanceActivity) owner);
        }
    }

    public InjectionContextListener(InjectableActivity owner) {
        this.owner = owner;
    }
}
