/*
 * Application base that hands ApplicationComponentManager a supplier for AppComponent, and from
 * onCreate injects itself once through that component, seen as SingletonC.
 */
package injection;

import android.app.Application;

import app.injection.AppComponent;
import app.injection.SingletonC;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import pl.rentarex.elnolia.application.ElnoLiaApplication;

/**
 * Hilt-style parent of the application: owns the application component (AppComponent), built on
 * first use, and injects the application in onCreate.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    public boolean injected = false;

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // The supplier runs when the manager first needs the component. The application
            // context module wraps this application, and the other four constructor slots get
            // null.
            return new AppComponent(new ApplicationContextModule(BaseApplication.this), null, null, null, null);
        }
    });

    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        hiltInternalInject();
        super.onCreate();
    }

    protected void hiltInternalInject() {
        // Injected once, before the application's own onCreate work.
        if (!injected) {
            // The cast to ElnoLiaApplication means only that subclass can get through this step;
            // any other subclass fails here with ClassCastException.
            injected = true;
            ((SingletonC) generatedComponent()).injectApplication((ElnoLiaApplication) this);
        }
    }
}
