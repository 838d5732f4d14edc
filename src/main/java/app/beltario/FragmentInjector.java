/*
 * Whatever generatedComponent returns must implement this interface, because injectOnce casts it
 * here to inject a BeltaRioFragment.
 */
package app.beltario;

public interface FragmentInjector {
    void injectFragment(BeltaRioFragment fragment);
}
