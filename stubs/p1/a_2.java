// Stands in for androidx.databinding.adapters.CompoundButtonBindingAdapter under its obfuscated
// name p1.a_2 (a = setChecked, b = setListeners); delegates to the stand-in under the real name.
package p1;

import android.widget.CompoundButton;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.g_2;

public class a_2 extends CompoundButtonBindingAdapter {

    public static void a(CompoundButton view, boolean checked) {
        setChecked(view, checked);
    }

    public static void b(CompoundButton view, CompoundButton.OnCheckedChangeListener listener, g_2 attrChange) {
        setListeners(view, listener, attrChange);
    }
}
