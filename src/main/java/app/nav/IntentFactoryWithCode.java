package app.nav;

import android.content.Context;
import android.content.Intent;

public abstract class IntentFactoryWithCode implements NavAction
{
    public final int requestCode;
    public final boolean finish;
    
    // Bit 2 of mask selects the default value (false) for finish.
    public IntentFactoryWithCode(final int requestCode, final boolean finish, final int mask) {
        this.requestCode = requestCode;
        // Example: finish true with mask 2 gives false; mask 0 or 1 keeps true.
        this.finish = (mask & 2) != 0 ? false : finish;
    }
    
    public abstract Intent createIntent(final Context p0);
}
