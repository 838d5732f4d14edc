package app.profile.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.h0_2;

import app.ui3.BaseViewModel;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

/**
 * Base for the profile screen that wraps the host context and injects the fragment at most once
 * per instance.
 */
public abstract class BaseBindingFragment<Binding extends ViewDataBinding , ViewModel extends BaseViewModel>
        extends app.ui3.BaseBindingFragment<Binding , ViewModel> implements wc.b_2
{

    public ContextWrapper hostContext;
    public volatile f_2 componentManager;
    public final Object componentLock;
    public boolean started;

    public BaseBindingFragment( )
    {
        this.componentLock = new Object();
        this.started = false;
    }

    @Override
    public LayoutInflater f0( Bundle bundle )
    {
        LayoutInflater inflater = super.f0( bundle );
        // The inflater's context wrapper also carries this fragment, so views inflated from it are
        // tied to the fragment.
        return LayoutInflater.from( new ViewComponentManager.FragmentContextWrapper( inflater , this ) );
    }

    // Lazily creates the component manager using double-checked locking
    @Override public final Object r( )
    {
        if ( this.componentManager == null )
        {
            synchronized ( this.componentLock )
            {
                if ( this.componentManager == null )
                {
                    // The field is volatile so another thread passing the first null check sees a
                    // fully built manager.
                    this.componentManager = new f_2( this );
                }
            }
        }
        return this.componentManager.r();
    }

    @Override public Context E( )
    {
        // Returns null only before attach, when neither a parent context nor a wrapper exists.
        if ( super.E() == null && this.hostContext == null )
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
            // Built once; later calls keep the first wrapper even if the parent context changes.
            this.hostContext = f_2.b( super.E() , this );
        }
    }

    public void inject( )
    {
        // Both attach callbacks call inject, so this flag keeps injection to a single run.
        if ( !this.started )
        {
            this.started = true;
            // The component must implement ProfileInjector and this must be a ProfileFragment, or
            // the casts throw.
            ProfileInjector injector = (ProfileInjector) this.r();
            injector.inject( (ProfileFragment) this );
        }
    }

    @Override
    public void Z( Context context )
    {
        super.Z( context );
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public void Y( Activity activity )
    {
        this.Y = true;
        ContextWrapper contextWrapper = this.hostContext;
        // Passes on first attach (no wrapper yet) or when the existing wrapper maps back to the
        // same activity.
        bf.a_2.e( contextWrapper == null || f_2.c( contextWrapper ) == activity , "onAttach called multiple times with different Context! Hilt Fragments should not be retained." );
        this.initContextWrapper();
        this.inject();
    }

    @Override public h0_2.b_2 y( )
    {
        return uc.a_2.b( this , super.y() );
    }
}
