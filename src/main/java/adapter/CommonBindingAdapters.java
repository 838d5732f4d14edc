package adapter;

/** The view-state binding adapters under the name the verify-e-mail binding uses. */
public class CommonBindingAdapters extends adapters.ViewBindingAdapter {
}
