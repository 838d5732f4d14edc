/*
 * Zero-argument supplier that returns the fragment it was built with; it serves as the owner for
 * view-model store and factory lookup.
 */
package profile.photo;

import androidx.fragment.app.Fragment;

import functions.a_2;
import app.runtime.f_2;

public final class FragmentProducer extends f_2 implements a_2 {

    public final Fragment fragment;

    public FragmentProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        return this.fragment;
    }
}
