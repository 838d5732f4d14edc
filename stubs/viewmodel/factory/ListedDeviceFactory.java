// Stand-in for a CameraX device quirk keyed on Build.DEVICE (viewmodel.factory.ListedDeviceFactory). The device list is not known from its callers, so it is empty and the quirk never applies.
package viewmodel.factory;

import device.Workaround;

import java.util.Collections;
import java.util.List;

public final class ListedDeviceFactory implements Workaround {
    public static final List<String> devices = Collections.emptyList();
}
