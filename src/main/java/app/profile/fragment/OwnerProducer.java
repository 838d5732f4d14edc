/*
 * Hands back its fragment as the view model owner that ProfileFragment's store and factory
 * producers both read.
 */
package app.profile.fragment;

import androidx.fragment.app.Fragment;

import app.runtime.f_2;

public final class OwnerProducer extends f_2 implements jd.a_2 {
    public final Fragment fragment;

    @Override
    public Object b() {
        return this.fragment;
    }

    public OwnerProducer(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
