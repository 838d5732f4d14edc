package ads.rtb;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import pl.rentarex.elnolia.R;

/**
 * The content of a bottom sheet: the grid (R.id.bottom_sheet_grid) that Navigator fills with buttons.
 */
public final class BottomSheetView extends FrameLayout {
    public BottomSheetView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.bottom_sheet_view, this, true);
    }
}
