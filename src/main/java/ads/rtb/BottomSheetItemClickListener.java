package ads.rtb;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Runs the tapped button's action, then closes the sheet.
 */
public final class BottomSheetItemClickListener implements View.OnClickListener {
    public final BottomSheetModel.Button item;
    public final Function0<?> dismissTask;

    public BottomSheetItemClickListener(BottomSheetModel.Button item, Function0<?> dismissTask) {
        this.item = item;
        this.dismissTask = dismissTask;
    }

    @Override
    public void onClick(View view) {
        if (item.onClick != null) {
            item.onClick.invoke();
        }
        dismissTask.invoke();
    }
}
