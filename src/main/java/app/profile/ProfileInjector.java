/*
 * Called once by HiltBaseFragment to inject a MyProfileFragment.
 */
package app.profile;

public interface ProfileInjector {

    void inject(MyProfileFragment myProfileFragment);
}
