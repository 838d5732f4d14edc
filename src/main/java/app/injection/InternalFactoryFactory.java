package app.injection;

import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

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
        return create(activity, delegateFactory);
    }

    public ViewModelProvider.Factory fromFragment(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return create(fragment, delegateFactory);
    }

    /**
     * The screens build their view models with ViewModelLazy's three-argument form, which passes
     * empty creation extras; the owner's own extras (saved-state registry, store, the intent's or
     * arguments' "extra_data") are used then, with the view model's key.
     */
    private static CreationExtras withOwnerExtras(HasDefaultViewModelProviderFactory owner, CreationExtras extras) {
        if (extras.get(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY) != null) {
            return extras;
        }
        MutableCreationExtras ownerExtras = new MutableCreationExtras(owner.getDefaultViewModelCreationExtras());
        String key = extras.get(ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY);
        if (key != null) {
            ownerExtras.set(ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY, key);
        }
        return ownerExtras;
    }

    private ViewModelProvider.Factory create(final HasDefaultViewModelProviderFactory owner, final ViewModelProvider.Factory delegateFactory) {
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                if (!keySet.contains(modelClass.getName())) {
                    return delegateFactory.create(modelClass, extras);
                }
                SavedStateHandle handle = SavedStateHandleSupport.createSavedStateHandle(withOwnerExtras(owner, extras));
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
