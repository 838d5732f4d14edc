package bottomsheet;

import java.util.ArrayList;
import java.util.List;

import app.nav.NavAction;

/**
 * A bottom sheet to show, posted as a navigation action; its items are shown in the order added.
 */
public final class BottomSheetBuilder implements NavAction {
    public final List<BottomSheetItem> items = new ArrayList<>();
}
