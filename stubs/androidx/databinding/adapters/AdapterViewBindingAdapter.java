// Stand-in for androidx.databinding.adapters.AdapterViewBindingAdapter (data-binding adapters
// library, not served on Maven Central): the selected position of a spinner, bound both ways.
package androidx.databinding.adapters;

import android.widget.AdapterView;

/** Binds an adapter view's selected position. */
public class AdapterViewBindingAdapter {

    /** Selects the position only when it differs, so a two-way binding does not loop through its own listener. */
    public static void setSelectedItemPosition(AdapterView<?> view, int position) {
        if (view.getSelectedItemPosition() != position) {
            view.setSelection(position);
        }
    }
}
