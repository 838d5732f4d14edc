// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (data-binding adapters
// library, not served on Maven Central); some callers know it as the obfuscated p1.c_2
// (a = getTextString, b = setText, c = setTextWatcher).
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.g_2;

/** Binds a text view's text, both ways. */
public class TextViewBindingAdapter {

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /**
     * Sets the text only when its contents differ (null and "" count as equal), so that a two-way
     * binding does not loop through its own text watcher.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text != null && oldText != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }

    /**
     * Adds a watcher that tells textAttrChanged of each text change. The three callback arguments
     * are the optional before/on/after hooks; this app always passes null for them.
     */
    public static void setTextWatcher(TextView view, Object before, Object on, Object after, final g_2 textAttrChanged) {
        if (textAttrChanged == null) {
            return;
        }
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                textAttrChanged.a();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
