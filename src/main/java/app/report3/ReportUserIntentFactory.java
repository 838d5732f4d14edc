/*
 * Builds the Intent that opens ReportUserActivity, carrying the user's details as a Parcelable
 * extra. The constructor passes fixed values to the base factory.
 */
package app.report3;

import android.content.Context;
import android.content.Intent;

import app.nav.IntentFactoryWithCode;

import pl.rentarex.elnolia.report.user.ReportUserActivity;

import app.camera.Intrinsics;

public final class ReportUserIntentFactory extends IntentFactoryWithCode {

    public final ReportUserExtraData extraData;

    public ReportUserIntentFactory(ReportUserExtraData extraData) {
        super(2, false, 2);
        this.extraData = extraData;
    }

    @Override
    public Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent i = new Intent(context, ReportUserActivity.class);
        // The receiving activity must read this extra with the key "extra_data" as a
        // ReportUserExtraData.
        i.putExtra("extra_data", this.extraData);
        return i;
    }
}
