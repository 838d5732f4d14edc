package app.nav;

import android.content.Context;
import android.content.Intent;

public abstract class IntentFactoryAction implements NavAction
{
    public final boolean clearTop;
    public final boolean newTask;
    
    // Bits 1 and 2 of mask select the default value (false) for clearTop and newTask.
    public IntentFactoryAction(final boolean clearTop, final boolean newTask, final int mask) {
        this.clearTop = (mask & 1) != 0 ? false : clearTop;
        this.newTask = (mask & 2) != 0 ? false : newTask;
    }

    public IntentFactoryAction() {
        // Mask 3 sets both bits, so this form always has clearTop and newTask false.
        this(false, false, 3);
    }
    
    public abstract Intent createIntent(final Context p0);
}
