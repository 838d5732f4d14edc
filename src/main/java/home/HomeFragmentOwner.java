/*
 * Supplies the captured fragment as view-model owner; HomeFragment hands it to both the store and
 * factory producers, so both resolve to that fragment.
 */
package home;

import androidx.fragment.app.Fragment;

import functions.Function0;
import runtime.Lambda;

public final class HomeFragmentOwner extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    @Override // functions.Function0
    public Object invoke() {
        return this.$this_viewModels;
    }

    public HomeFragmentOwner(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }
}
