/*
 * Builds the Workarounds set for the current device once, at class load, and create returns
 * entries from it by class.
 */
package viewmodel.factory;

import android.os.Build;

import device.Workaround;
import device.Workarounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ViewModelCreator {
    public static final Workarounds factory;

    static {
        ArrayList arrayList = new ArrayList();

        List<String> list = ListedDeviceFactory.devices;
        // The device name is lowercased with the root locale before it is matched against the
        // list.
        String lowerCase = Build.DEVICE.toLowerCase(Locale.ROOT);
        if (list.contains(lowerCase)) {
            arrayList.add(new ListedDeviceFactory());
        }

        // Each model counts only with its own brand, compared ignoring case. A lowercase brand and
        // model still match, but the SNE-LX1 model under the other brand does not.
        boolean matchesModel = ("HUAWEI".equalsIgnoreCase(Build.BRAND) && "SNE-LX1".equalsIgnoreCase(Build.MODEL)) ||
                    ("HONOR".equalsIgnoreCase(Build.BRAND) && "STK-LX1".equalsIgnoreCase(Build.MODEL));
        if (matchesModel) {
            arrayList.add(new HuaweiHonorFactory());
        }

        factory = new Workarounds(arrayList);
    }

    public static <T extends Workaround> T create(Class<T> cls) {
        // The cast is unchecked, so whatever Workarounds.get returns for the class is handed back
        // as T.
        return (T) factory.get(cls);
    }
}
