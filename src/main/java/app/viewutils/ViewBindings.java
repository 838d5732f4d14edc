package app.viewutils;

/** The view-state binding adapters under the name the login and consent bindings use. */
public class ViewBindings extends adapters.ViewBindingAdapter {
}
