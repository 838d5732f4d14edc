package resources;

/**
 * The app's strings by resource id, for view models and validators (AppComponent hands them the
 * application-context RecaptchaTokenHandler, which implements this).
 */
public interface ResourceProvider {
    String getString(int stringRes);

    /** The same lookup under the second name some callers use. */
    default String getString2(int stringRes) {
        return getString(stringRes);
    }
}
