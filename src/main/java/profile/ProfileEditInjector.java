/*
 * HiltFragment.injectIfNeeded casts its generated component to this type to inject
 * ProfileEditFragment.
 */
package profile;

public interface ProfileEditInjector {
    void inject(ProfileEditFragment profileEditFragment);
}
