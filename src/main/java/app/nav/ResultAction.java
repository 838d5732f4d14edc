package app.nav;

import android.content.Intent;

public final class ResultAction implements NavAction {
    public final int requestCode;
    public final Intent result;
    public final boolean retainState;
    
    // Bit 4 of mask selects the default value (true) for retainState.
    public ResultAction(final int requestCode, final Intent result, final boolean retainState, final int mask) {
        this.requestCode = requestCode;
        this.result = result;
        // Example: mask 4 with false still yields true; mask 0 keeps the argument.
        this.retainState = (mask & 4) != 0 ? true : retainState;
    }
}
