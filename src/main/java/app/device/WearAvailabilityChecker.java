/*
 * Records once, at construction, whether the ServiceLocator returns a WearableService.
 */
package app.device;

import config.ServiceLocator;
import config.WearableService;

public class WearAvailabilityChecker {

    public final boolean wearableAvailable;

    public WearAvailabilityChecker() {
        this.wearableAvailable = ServiceLocator.get(WearableService.class) != null;
    }
}
