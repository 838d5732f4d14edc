/*
 * Zero-argument producer that returns the fragment it was built with; MapFragment gives it to both
 * ViewModelStoreProducer and ViewModelFactoryProducer, so the view model is scoped to that
 * fragment.
 */
package map;

import androidx.fragment.app.Fragment;

public final class FragmentOwnerProducer extends kd.f_2 implements jd.a_2 {
    public final Fragment fragment;

    @Override
    public Object b() {
        return this.fragment;
    }

    public FragmentOwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
