/*
 * Supplier handed to ViewModelLazy as its factory source; each call returns the wrapped activity's
 * default view-model provider factory, read at call time.
 */
package pl.rentarex.elnolia.report.blocked;

import androidx.activity.ComponentActivity;

import functions.a_2;

import app.runtime.f_2;

public final class BlockedContentActivity$a extends f_2 implements a_2 {
    public final ComponentActivity activity;

    @Override
    public Object b() {
        return activity.getDefaultViewModelProviderFactory();
    }

    public BlockedContentActivity$a(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
