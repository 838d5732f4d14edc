// Stand-in for the lock of AppCompatResources that the app's copy takes first (content.ContextHelper.lock).
package content;

public final class ContextHelper {
    public static final Object lock = new Object();

    private ContextHelper() {
    }
}
