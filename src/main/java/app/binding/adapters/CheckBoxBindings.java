package app.binding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.g_2;

/** The check-box binding adapters under the name the consent binding uses. */
public class CheckBoxBindings extends androidx.databinding.adapters.CompoundButtonBindingAdapter {

    public static void setCheckedListeners(CompoundButton view, CompoundButton.OnCheckedChangeListener listener, g_2 attrChange) {
        setListeners(view, listener, attrChange);
    }
}
