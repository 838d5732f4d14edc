/*
 * Abstract NavAction whose subclasses supply the Fragment to show through createFragment, together
 * with a retainState flag.
 */
package app.nav;

import androidx.fragment.app.Fragment;

public abstract class FragmentAction implements NavAction
{
    public final boolean retainState;

    // Bit 1 of mask selects the default value (true) for retainState.
    public FragmentAction(final boolean retainState, final int mask) {
        this.retainState = (mask & 1) != 0 ? true : retainState;
    }

    public FragmentAction() {
        // Mask 1 selects the default, so subclasses that use this constructor get retainState set
        // to true.
        this(false, 1);
    }
    
    public FragmentAction(final boolean retainState) {
        this.retainState = retainState;
    }
    
    public abstract Fragment createFragment();
}
