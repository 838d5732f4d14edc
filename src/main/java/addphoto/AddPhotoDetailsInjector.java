/*
 * Injection entry point that HiltBaseFragment.injectIfNeeded casts its generated component to.
 */
package addphoto;

public interface AddPhotoDetailsInjector {
    void inject(AddPhotoDetailsFragment addPhotoDetailsFragment);
}
