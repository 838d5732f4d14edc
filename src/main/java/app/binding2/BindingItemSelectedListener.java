/*
 * Forwards both spinner outcomes, a new item selected or nothing selected, to the same no-argument
 * call on the held binding object, so each outcome triggers identical handling. Position, id and
 * the selected view are ignored.
 */
package app.binding2;

import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.g_2;

public final class BindingItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final g_2 binding;

    public BindingItemSelectedListener(g_2 binding) {
        this.binding = binding;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.binding.a();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        this.binding.a();
    }
}
