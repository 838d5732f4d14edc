package textinput;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.g_2;

/**
 * Two-way text binding for the text inputs of the report and comment screens: the text is read
 * and set through here, and a watcher tells the binding's inverse listener of each change.
 */
public class TextInputBindingAdapter {

    protected TextInputBindingAdapter() {
    }

    public static String getText(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static String getTextString(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    /** Sets the text only when it changed, so the watcher does not loop back. */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void setTextWatcher(TextView view, g_2 listener) {
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, listener);
    }

    public static void setTextChangedListener(TextView view, g_2 listener) {
        setTextWatcher(view, listener);
    }

    public static void setTextListener(TextView view, g_2 listener) {
        setTextWatcher(view, listener);
    }
}
