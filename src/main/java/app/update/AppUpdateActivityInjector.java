/*
 * Entry point through which the generated component injects dependencies into the update activity.
 */
package app.update;

import pl.rentarex.elnolia.update.AppUpdateActivity;

public interface AppUpdateActivityInjector {
    void inject(AppUpdateActivity injector);
}
