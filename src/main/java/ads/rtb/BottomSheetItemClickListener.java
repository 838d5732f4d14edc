/*
 * Turns a tap on a bottom-sheet button into two calls in fixed order: the button's own action
 * first, then the dismiss task that closes the sheet.
 */
package ads.rtb;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Runs the tapped button's action, then closes the sheet.
 */
public final class BottomSheetItemClickListener implements View.OnClickListener {
    public final BottomSheetButton item;
    public final Function0<?> dismissTask;

    public BottomSheetItemClickListener(BottomSheetButton item, Function0<?> dismissTask) {
        this.item = item;
        this.dismissTask = dismissTask;
    }

    @Override
    public void onClick(View view) {
        // A button built with a null action still closes the sheet when tapped.
        if (item.action != null) {
            item.action.invoke();
        }
        dismissTask.invoke();
    }
}
