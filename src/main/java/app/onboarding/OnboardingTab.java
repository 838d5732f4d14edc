/*
 * Navigation action that returns a new AddChooseFragment on every createFragment call, passes
 * false to FragmentAction and carries no data.
 */
package app.onboarding;

import androidx.fragment.app.Fragment;

import app.nav.FragmentAction;
import ui.addchoose.AddChooseFragment;

public final class OnboardingTab extends FragmentAction {

    public OnboardingTab() {
        super(false);
    }

    @Override
    public Fragment createFragment() {
        return new AddChooseFragment();
    }
}
