package app.injection;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The Hilt-style view-model factories of this component tree (Hilt's DefaultViewModelFactories):
 * the activity's or fragment's component wraps the default factory, so the view models listed in
 * AppComponent are built there and any other goes to the default factory.
 */
public final class DefaultViewModelFactories {
    private DefaultViewModelFactories() {
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        ActivityC component = (ActivityC) ((GeneratedComponentManager<?>) activity).generatedComponent();
        return component.a().fromActivity(activity, delegateFactory);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        FragmentC component = (FragmentC) ((GeneratedComponentManager<?>) fragment).generatedComponent();
        return component.a().fromFragment(fragment, delegateFactory);
    }
}
