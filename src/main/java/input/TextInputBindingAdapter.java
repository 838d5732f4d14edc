package input;

/** The text-input binding adapters under the name the comments binding uses. */
public class TextInputBindingAdapter extends textinput.TextInputBindingAdapter {
}
