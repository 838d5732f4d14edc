// Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter (data-binding adapters
// library, not served on Maven Central); some callers know it as the obfuscated p1.a_2
// (a = setChecked, b = setListeners).
package androidx.databinding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.g_2;

/** Binds a check box or switch's checked state, both ways. */
public class CompoundButtonBindingAdapter {

    /** Sets the state only when it differs, so the change listener does not fire for nothing. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    /**
     * Installs a change listener that calls listener (if any) and then tells attrChange, which
     * writes the new state back.
     */
    public static void setListeners(CompoundButton view, final CompoundButton.OnCheckedChangeListener listener, final g_2 attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
            return;
        }
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }
                attrChange.a();
            }
        });
    }
}
