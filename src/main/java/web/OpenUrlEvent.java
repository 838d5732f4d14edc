package web;

import android.content.Context;
import android.content.Intent;

import app.nav.IntentFactoryAction;
import pl.rentarex.elnolia.terms.web.WebActivity;
import webnav.WebArgs;

/** Opens a web page (privacy policy, terms) in WebActivity, titled with title. */
public class OpenUrlEvent extends IntentFactoryAction {

    public final String title;
    public final String url;

    public OpenUrlEvent(String title, String url) {
        super(false, false, 3);
        this.title = title;
        this.url = url;
    }

    @Override
    public Intent createIntent(Context context) {
        Intent intent = new Intent(context, WebActivity.class);
        // WebActivity's view model reads its arguments from "extra_data".
        intent.putExtra("extra_data", new WebArgs(title, url));
        return intent;
    }
}
