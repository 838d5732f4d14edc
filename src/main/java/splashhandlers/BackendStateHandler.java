package splashhandlers;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.update.AppUpdateIntentFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import maintenance.MaintenanceIntentProvider;
import pl.rentarex.elnolia.splash.SplashViewModel;
import pl.rentarex.network.dto.state.BackendStateDto;

/**
 * The backend state decides the first hop: maintenance, a forced update when the required version
 * is above the installed one, otherwise the session check. No state (null) goes on to the check.
 */
public final class BackendStateHandler implements Function1<Object, Unit> {
    public final SplashViewModel viewModel;

    public BackendStateHandler(SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Object result) {
        BackendStateDto state = (BackendStateDto) result;
        if (state != null && Boolean.TRUE.equals(state.getMaintenance())) {
            viewModel.navigate(new MaintenanceIntentProvider());
        } else if (state != null && state.getRequiredVersionCode() != null
                && state.getRequiredVersionCode() > versionCode(viewModel.getAppContext())) {
            viewModel.navigate(new AppUpdateIntentFactory());
        } else {
            viewModel.checkSession();
        }
        return Unit.INSTANCE;
    }

    /** The installed version (the manifest's versionCode). */
    public static long versionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
