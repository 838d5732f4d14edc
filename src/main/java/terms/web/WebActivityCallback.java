/*
 * Listener that injects the WebActivity the first time a context becomes available.
 */
package terms.web;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import pl.rentarex.elnolia.terms.web.WebActivity;

public class WebActivityCallback implements OnContextAvailableListener {
    public final BaseWebActivity activity;

    public WebActivityCallback(BaseWebActivity baseWebActivity) {
        this.activity = baseWebActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        BaseWebActivity baseWebActivity = this.activity;
        // The activity's injected flag is set before injecting, so repeated callbacks do nothing;
        // the cast requires the activity to be a WebActivity.
        if (!baseWebActivity.injected) {
            baseWebActivity.injected = true;
            ((WebActivityInjector) baseWebActivity.generatedComponent()).inject((WebActivity) this.activity);
        }
    }
}
