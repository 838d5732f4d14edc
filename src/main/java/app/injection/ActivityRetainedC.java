/*
 * Lets Hilt get the builder for activity components from the component that outlives activity
 * re-creation. activityComponentBuilder returns a() directly.
 */
package app.injection;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component kept across activity re-creation (Hilt's generated ActivityRetainedC).
 */
public abstract class ActivityRetainedC implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    /**
     * activityComponentBuilder returns this result unchanged, so Hilt's request for an activity
     * component builder is answered with it.
     */
    public abstract tc.a_2 a();

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return a();
    }

}
