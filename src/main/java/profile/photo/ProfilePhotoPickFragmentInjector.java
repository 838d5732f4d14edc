/*
 * Injection entry point that the fragment's generated component must implement for
 * BaseHiltFragment's cast to succeed.
 */
package profile.photo;

public interface ProfilePhotoPickFragmentInjector {
    void inject(ProfilePhotoPickFragment injector);
}
