package mainscreen;

import android.content.Context;
import android.content.Intent;

import app.nav.IntentFactoryAction;
import kotlin.jvm.internal.Intrinsics;
import pl.rentarex.elnolia.main.MainActivity;

/**
 * Opens MainActivity in a new task. A state other than the default travels in "extra_data",
 * where MainViewModel restores it from.
 */
public final class MainScreenAction extends IntentFactoryAction {
    public final MainScreenState state;

    public MainScreenAction(MainScreenState state) {
        super(false, true, 1);
        this.state = state;
    }

    @Override
    public Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, MainActivity.class);
        if (!(state instanceof MainScreenState.Default)) {
            intent.putExtra("extra_data", state);
        }
        return intent;
    }
}
