package adapters;

import android.view.View;

/**
 * Binding adapters for plain view state: whether a view is shown and whether it takes input.
 * The bindings call these from executeBindings with the current value of a LiveData.
 */
public class ViewBindingAdapter {

    protected ViewBindingAdapter() {
    }

    /** Shown, or gone so that it takes no room. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shown, or hidden while keeping its room, so the layout around it does not move. */
    public static void setShown(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
    }

    /** Same as setVisible. */
    public static void setVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /** While loading, the button takes no taps and shows itself dimmed. */
    public static void setLoading(View button, boolean loading) {
        button.setEnabled(!loading);
        button.setAlpha(loading ? 0.5f : 1f);
    }
}
