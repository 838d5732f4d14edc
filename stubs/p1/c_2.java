// Stands in for androidx.databinding.adapters.TextViewBindingAdapter under its obfuscated name
// p1.c_2 (a = getTextString, b = setText, c = setTextWatcher); delegates to the stand-in under the
// real name.
package p1;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.g_2;

public class c_2 extends TextViewBindingAdapter {

    public static String a(TextView view) {
        return getTextString(view);
    }

    public static void b(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void c(TextView view, Object before, Object on, Object after, g_2 textAttrChanged) {
        setTextWatcher(view, before, on, after, textAttrChanged);
    }
}
