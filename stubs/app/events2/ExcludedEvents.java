// Stand-in for Firebase Analytics' connector's set of events it does not forward (app.events2.ExcludedEvents). The list is not known from the callers, so it is empty.
package app.events2;

import java.util.Collections;
import java.util.Set;

public final class ExcludedEvents {
    public static final Set<String> names = Collections.emptySet();

    private ExcludedEvents() {
    }
}
