/*
 * Injection entry point that BaseHiltFragment.inject casts the Hilt component to.
 */
package ui.addchoose;

public interface FragmentInjector {
    void injectFragment(AddChooseFragment fragment);
}
