/*
 * Declares the application-wide component: the builder entry points that Hilt's retained-activity
 * and service component managers call are answered by the abstract b and c, which the generated
 * subclass implements, and injectApplication injects the application.
 */
package app.injection;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import pl.rentarex.elnolia.application.ElnoLiaApplication;

/**
 * The application-wide component (Hilt's generated SingletonC): it hands out the builders of the
 * retained and service components.
 */
public abstract class SingletonC implements SingletonComponent, GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    public abstract tc.d_2 b();

    public abstract tc.b_2 c();

    /**
     * Since this returns b(), whatever type b declares must be usable as a
     * ServiceComponentBuilder, and likewise c() as an ActivityRetainedComponentBuilder below.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return b();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return c();
    }

    public abstract void injectApplication(ElnoLiaApplication application);
}
