package app.injection;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component of one view model (Hilt's generated ViewModelC): the providers of the view models,
 * keyed by class name.
 */
public abstract class ViewModelC implements ViewModelComponent, GeneratedComponent {
    public abstract Map<String, Provider<ViewModel>> a();
}
