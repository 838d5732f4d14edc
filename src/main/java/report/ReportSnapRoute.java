/*
 * Builds the Intent for ReportSnapActivity; the snap is fixed at construction, so each call gives
 * an Intent for the same snap.
 */
package report;

import android.content.Context;
import android.content.Intent;

import app.model.Snap;
import app.nav.IntentFactoryWithCode;
import pl.rentarex.elnolia.report.snap.ReportSnapActivity;

/**
 * Opens the report screen for a snap, for a result ("hide_snap_extra" / "hide_user_extra").
 */
public final class ReportSnapRoute extends IntentFactoryWithCode {
    public final Snap snap;

    public ReportSnapRoute(Snap snap) {
        super(0, false, 3);
        this.snap = snap;
    }

    @Override
    public Intent createIntent(Context context) {
        Intent intent = new Intent(context, ReportSnapActivity.class);
        // This putExtra overload needs Snap to be Parcelable or Serializable.
        intent.putExtra("extra_data", snap);
        return intent;
    }
}
