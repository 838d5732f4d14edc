/*
 * Returns the wrapped fragment on each b() call; MyProfileFragment gives it to both its view model
 * store supplier and its factory supplier.
 */
package app.profile;

import androidx.fragment.app.Fragment;

import functions.a_2;
import app.runtime.f_2;

public final class FragmentSupplier extends f_2 implements a_2 {
    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object b() {
        return this.fragment;
    }
}
