/*
 * Injection entry point that BaseHiltFragment casts its generated component to in order to inject
 * MyBeltaRioFragment.
 */
package app.ui;

public interface FragmentInjector {
    void injectFragment(MyBeltaRioFragment fragment);
}
