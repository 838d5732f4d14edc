/*
 * Supplier handed to ViewModelLazy as its store source; each call returns the wrapped activity's
 * ViewModelStore, so the lazily created view model is kept in that activity's store.
 */
package pl.rentarex.elnolia.report.blocked;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import functions.a_2;

import app.runtime.f_2;

import app.camera.e_2;

public final class BlockedContentActivity$b extends f_2 implements a_2 {
    public final ComponentActivity activity;

    @Override
    public Object b() {
        ViewModelStore store = activity.getViewModelStore();
        e_2.k(store, "viewModelStore");
        return store;
    }

    public BlockedContentActivity$b(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
