/*
 * Gives the activity's default ViewModelProvider factory on demand, as the factory argument to
 * ViewModelLazy. The activity is read only when invoke runs.
 */
package pl.rentarex.elnolia.report.user;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import app.runtime.LambdaBase;

public final class ReportUserDefaultFactory extends LambdaBase implements Function0 {
    public final ComponentActivity activity;

    public ReportUserDefaultFactory(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
