/*
 * Exposes a single injection entry point for a MaintenanceActivity. InjectionContextListener calls
 * it through the activity's generated component.
 */
package app.maintenance;

import pl.rentarex.elnolia.maintenance.MaintenanceActivity;

public interface MaintenanceInjector {

    void injectMaintenanceActivity(MaintenanceActivity maintenanceActivity);
}
