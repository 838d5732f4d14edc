/*
 * Injection entry point that HiltBaseFragment.injectOnce calls with the attached LanreNoFragment.
 */
package app.lanreno;

public interface SnapFragmentInjector {
   void inject(LanreNoFragment fragment);
}
