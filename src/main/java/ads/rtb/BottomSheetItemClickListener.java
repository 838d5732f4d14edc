package ads.rtb;

import android.view.View;

import functions.Function0;

/** A bottom-sheet button's click: runs the button's action, then closes the sheet. */
public final class BottomSheetItemClickListener implements View.OnClickListener {
    public final BottomSheetButton item;
    public final Function0 dismiss;

    public BottomSheetItemClickListener(BottomSheetButton item, Function0 dismiss) {
        this.item = item;
        this.dismiss = dismiss;
    }

    @Override
    public void onClick(View view) {
        if (this.item.action != null) {
            this.item.action.invoke();
        }
        this.dismiss.invoke();
    }
}
