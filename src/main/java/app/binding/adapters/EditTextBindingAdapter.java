package app.binding.adapters;

/** The text binding adapters under the name the login binding uses. */
public class EditTextBindingAdapter extends androidx.databinding.adapters.TextViewBindingAdapter {
}
