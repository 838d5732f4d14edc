/*
 * Navigation action that builds an explicit Intent for PersonalDataActivity from the given
 * context, passing fixed constructor arguments to IntentFactoryAction.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import app.nav.IntentFactoryAction;

import pl.rentarex.elnolia.terms.personaldata.PersonalDataActivity;

public final class PersonalDataNavigation extends IntentFactoryAction {
    public PersonalDataNavigation() {
        super(false, false, 3);
    }

    @Override
    public Intent createIntent(Context context) {
        z.e_2.l(context, "context");
        return new Intent(context, PersonalDataActivity.class);
    }
}
