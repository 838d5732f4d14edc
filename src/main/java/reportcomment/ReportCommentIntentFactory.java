/*
 * Builds the Intent for ReportCommentActivity carrying the comment captured at construction; the
 * constructor's fixed arguments go to IntentFactoryWithCode.
 */
package reportcomment;

import android.content.Context;
import android.content.Intent;

import app.camera.Intrinsics;
import app.model.Comment;
import app.nav.IntentFactoryWithCode;
import pl.rentarex.elnolia.report.comment.ReportCommentActivity;

/**
 * Opens ReportCommentActivity for a result, with the reported comment under "extra_data".
 */
public final class ReportCommentIntentFactory extends IntentFactoryWithCode {
    public final Comment comment;

    public ReportCommentIntentFactory(Comment comment) {
        super(3, false, 2);
        this.comment = comment;
    }

    @Override
    public Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, ReportCommentActivity.class);
        // The comment goes under the same "extra_data" key the snap report uses, so the receiving
        // activity, not the key, tells them apart.
        intent.putExtra("extra_data", this.comment);
        return intent;
    }
}
