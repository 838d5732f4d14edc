package app.profile.fragment;

import androidx.fragment.app.p;

import app.runtime.f_2;

/**
 * Supplies the fragment itself as the view model owner.
 */
public final class OwnerProducer extends f_2 implements jd.a_2 {
    public final p fragment;

    @Override
    public Object b() {
        return this.fragment;
    }

    public OwnerProducer(final p fragment) {
        super(0);
        this.fragment = fragment;
    }
}
