package common;

/** The view-state binding adapters under the name the report and photo bindings use. */
public class ViewBindingAdapter extends adapters.ViewBindingAdapter {
}
