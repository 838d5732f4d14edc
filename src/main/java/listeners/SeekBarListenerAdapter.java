/*
 * Forwards each SeekBar progress change, whether the user or code made it, to the held
 * progressAttrChanged callback, and ignores touch start and stop.
 */
package listeners;

import android.widget.SeekBar;

import androidx.databinding.g_2;

/** Tells a two-way binding's inverse listener when the seek bar's progress changes. */
public final class SeekBarListenerAdapter implements SeekBar.OnSeekBarChangeListener {

    private final g_2 progressAttrChanged;

    public SeekBarListenerAdapter(g_2 progressAttrChanged) {
        this.progressAttrChanged = progressAttrChanged;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // A null callback is allowed, and changes are then dropped.
        if (progressAttrChanged != null) {
            progressAttrChanged.a();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
