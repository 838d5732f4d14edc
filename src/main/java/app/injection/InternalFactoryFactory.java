package app.injection;

import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Set;

import javax.inject.Provider;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/**
 * The view-model factory of an activity or fragment (Hilt's DefaultViewModelFactories
 * InternalFactoryFactory): a view model whose class name is in the key set is built by a new
 * ViewModelC with its SavedStateHandle; any other goes to the default factory.
 */
public final class InternalFactoryFactory {
    public final Application application;
    public final Set<String> keySet;
    public final ViewModelComponentBuilder viewModelComponentBuilder;

    public InternalFactoryFactory(Application application, Set<String> keySet, ViewModelComponentBuilder viewModelComponentBuilder) {
        this.application = application;
        this.keySet = keySet;
        this.viewModelComponentBuilder = viewModelComponentBuilder;
    }

    public ViewModelProvider.Factory fromActivity(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return create(delegateFactory);
    }

    public ViewModelProvider.Factory fromFragment(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return create(delegateFactory);
    }

    private ViewModelProvider.Factory create(final ViewModelProvider.Factory delegateFactory) {
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                if (!keySet.contains(modelClass.getName())) {
                    return delegateFactory.create(modelClass, extras);
                }
                SavedStateHandle handle = SavedStateHandleSupport.createSavedStateHandle(extras);
                ViewModelC component = (ViewModelC) viewModelComponentBuilder
                        .savedStateHandle(handle)
                        .viewModelLifecycle(new RetainedLifecycleImpl())
                        .build();
                Provider<ViewModel> provider = component.a().get(modelClass.getName());
                if (provider == null) {
                    throw new IllegalStateException("No provider for " + modelClass.getName());
                }
                return (T) provider.get();
            }
        };
    }
}
