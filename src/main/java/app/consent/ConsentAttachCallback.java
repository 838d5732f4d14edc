/*
 * Context listener registered by ConsentBaseActivity that, once the activity's context is
 * available, passes the activity to its generated component cast as ConsentView. The activity must
 * also be a ConsentActivity, or the cast fails.
 */
package app.consent;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import pl.rentarex.elnolia.terms.consent.ConsentActivity;

public class ConsentAttachCallback implements OnContextAvailableListener
{
    public final ConsentBaseActivity activity;

    public ConsentAttachCallback(final ConsentBaseActivity consentBaseActivity) {
        this.activity = consentBaseActivity;
    }
    
    @Override
    public void onContextAvailable(final Context context) {
        final ConsentBaseActivity activity = this.activity;
        // consentShown ensures the attach happens only once, even if this callback fires again.
        if (!activity.consentShown) {
            activity.consentShown = true;
            ((ConsentView)activity.generatedComponent()).attach((ConsentActivity)activity);
        }
    }
}
