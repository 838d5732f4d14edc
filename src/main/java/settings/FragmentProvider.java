/*
 * A zero-argument function that always returns the fragment it was built with; SettingsFragment
 * uses it as the owner producer for its view model.
 */
package settings;

import androidx.fragment.app.Fragment;

import app.runtime.LambdaBase;

import functions.Function0;

public final class FragmentProvider extends LambdaBase<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Fragment invoke() {
        return this.fragment;
    }
}
