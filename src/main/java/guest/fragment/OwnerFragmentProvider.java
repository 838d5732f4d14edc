/*
 * Zero-argument function that returns the fragment given at construction. GuestFragment passes
 * itself, so it serves as the view model owner for both the store provider and the factory
 * provider.
 */
package guest.fragment;

import androidx.fragment.app.Fragment;

import app.runtime.LambdaBase;

import functions.Function0;

public final class OwnerFragmentProvider extends LambdaBase implements Function0 {
    public final Fragment $this_activityViewModels;

    public OwnerFragmentProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public Object invoke() {
        return this.$this_activityViewModels;
    }
}
