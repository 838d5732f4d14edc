/*
 * Hilt-style base for the profile fragment: it wraps the host context with
 * FragmentComponentManager, builds the component on first use and injects the fragment once on
 * attach. Attaching runs super.onAttach, then creates the wrapper, then injects, and both
 * getContext and the layout inflater hand out that wrapper. View model factories come from
 * app.injection.DefaultViewModelFactories, which is given the default factory.
 */
package app.profile.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui3.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseBindingFragment<Binding extends ViewDataBinding , ViewModel extends BaseViewModel>
        extends app.ui3.BaseBindingFragment<Binding , ViewModel> implements dagger.hilt.internal.GeneratedComponentManager
{

    public ContextWrapper hostContext;
    /**
     * Volatile so that a thread reading a non-null reference outside the lock also sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * AndroidX calls onAttach(Activity) from onAttach(Context), so both overloads run; this flag
     * makes injection happen only once.
     */
    public boolean started;

    public BaseBindingFragment( )
    {
        this.componentLock = new Object();
        this.started = false;
    }

    @Override
    public LayoutInflater onGetLayoutInflater( Bundle bundle )
    {
        LayoutInflater inflater = super.onGetLayoutInflater( bundle );
        return LayoutInflater.from( FragmentComponentManager.createContextWrapper( inflater , this ) );
    }

    // Lazily creates the component manager using double-checked locking
    @Override public final Object generatedComponent( )
    {
        if ( this.componentManager == null )
        {
            synchronized ( this.componentLock )
            {
                if ( this.componentManager == null )
                {
                    this.componentManager = new FragmentComponentManager( this );
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override public Context getContext( )
    {
        // Before attach no wrapper exists, so null is returned as the plain fragment would; once
        // built, the wrapper is returned even after super.getContext() becomes null.
        if ( super.getContext() == null && this.hostContext == null )
        {
            return null;
        }
        else
        {
            this.initContextWrapper();
            return this.hostContext;
        }
    }

    public final void initContextWrapper( )
    {
        if ( this.hostContext == null )
        {
            this.hostContext = FragmentComponentManager.createContextWrapper( super.getContext() , this );
        }
    }

    public void inject( )
    {
        if ( !this.started )
        {
            this.started = true;
            // Precondition: the component implements ProfileInjector and this object is a
            // ProfileFragment, otherwise the casts throw ClassCastException.
            ProfileInjector injector = (ProfileInjector) this.generatedComponent();
            injector.inject( (ProfileFragment) this );
        }
    }

    @Override
    public void onAttach( Context context )
    {
        super.onAttach( context );
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach( Activity activity )
    {
        super.onAttach( activity );
        ContextWrapper contextWrapper = this.hostContext;
        // Because hostContext is never reset, attaching again to a different activity fails this
        // check.
        dagger.hilt.internal.Preconditions.checkState( contextWrapper == null || FragmentComponentManager.findActivity( contextWrapper ) == activity , "onAttach called multiple times with different Context! Hilt Fragments should not be retained." );
        this.initContextWrapper();
        this.inject();
    }

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return app.injection.DefaultViewModelFactories.getFragmentFactory( this , super.getDefaultViewModelProviderFactory() );
    }
}
