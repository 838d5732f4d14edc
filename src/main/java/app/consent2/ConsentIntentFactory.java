/*
 * Builds the navigation intent that opens ConsentActivity, passing fixed settings to the shared
 * intent-factory base class.
 */
package app.consent2;

import android.content.Context;
import android.content.Intent;

import app.nav.IntentFactoryAction;

import pl.rentarex.elnolia.terms.consent.ConsentActivity;

import app.camera.e_2;

public final class ConsentIntentFactory extends IntentFactoryAction {
    public ConsentIntentFactory() {
        // These settings are the same for every instance.
        super(true, false, 2);
    }

    @Override
    public Intent createIntent(Context context) {
        e_2.l(context, "context");
        return new Intent(context, ConsentActivity.class);
    }
}
