package app.core;

import com.google.android.material.textfield.TextInputLayout;

import oi.ErrorMessage;

/** Shows a view model's one-shot error message on a text input layout. */
public final class TextInputLayoutBindingAdapter {

    private TextInputLayoutBindingAdapter() {
    }

    /**
     * Shows the message's text as the layout's error; a null message, or one already shown,
     * clears the error.
     */
    public static void setError(TextInputLayout layout, ErrorMessage<String> error) {
        String text = error == null ? null : (String) ErrorMessage.getContent$default(error, false, 1);
        layout.setError(text);
        layout.setErrorEnabled(text != null);
    }
}
