// Stand-in for the ZoomHelper library (pinch-to-zoom): the one shared ZoomHelper instance, as the main activity names its holder.
package holder;

import zoom.ZoomHelper;

public final class ZoomHolder {
    public static ZoomHelper instance;

    private ZoomHolder() {
    }
}
