/*
 * Zero-argument producer returning the captured fragment, which serves as the owner for both view
 * model store and factory lookups.
 */
package app.ui;

import androidx.fragment.app.Fragment;

public final class FragmentOwnerLambda extends kd.f_2 implements jd.a_2 {
    public final Fragment fragment;

    public FragmentOwnerLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object b() {
        return this.fragment;
    }
}
