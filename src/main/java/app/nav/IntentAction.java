/*
 * NavAction that wraps an Intent. The no-argument constructor leaves it null, and the mask
 * argument does not affect the stored intent.
 */
package app.nav;

import android.content.Intent;

public final class IntentAction implements NavAction {
    public final Intent intent;

    public IntentAction() {
        this.intent = null;
    }

    public IntentAction(final Intent intent, final int mask) {
        this.intent = intent;
    }

    public IntentAction(final Intent intent) {
        this.intent = intent;
    }
}
