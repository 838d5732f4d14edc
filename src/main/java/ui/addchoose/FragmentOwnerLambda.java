/*
 * Supplier that always returns the fragment it was built with; AddChooseFragment passes it as the
 * owner to both view model producers.
 */
package ui.addchoose;

import androidx.fragment.app.Fragment;

import functions.Function0;
import app.runtime.LambdaBase;

public final class FragmentOwnerLambda extends LambdaBase implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment;
    }

    public FragmentOwnerLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
