// Stand-in for ConstraintLayout's Debug.getName(View) (app.debug.ViewNames.describe): the view's id entry name, or "UNKNOWN".
package app.debug;

import android.view.View;

public final class ViewNames {
    private ViewNames() {
    }

    public static String describe(View view) {
        try {
            return view.getContext().getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return "UNKNOWN";
        }
    }
}
