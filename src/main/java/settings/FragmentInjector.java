/*
 * BaseHiltFragment casts the generated component to this interface to inject SettingsFragment.
 */
package settings;

public interface FragmentInjector {
    void inject(SettingsFragment settingsFragment);
}
