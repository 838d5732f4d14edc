package camera;

import android.content.Context;
import android.content.Intent;

import app.model.Snap;
import app.nav.IntentFactoryWithCode;
import pl.rentarex.elnolia.comment.CommentsActivity;

/**
 * Opens the comments of a snap for a result (the result carries "refresh_list_extra").
 */
public final class ScreenProvider extends IntentFactoryWithCode {
    public final Snap snap;

    public ScreenProvider(Snap snap) {
        super(0, false, 3);
        this.snap = snap;
    }

    @Override
    public Intent createIntent(Context context) {
        Intent intent = new Intent(context, CommentsActivity.class);
        intent.putExtra("extra_data", snap);
        return intent;
    }
}
