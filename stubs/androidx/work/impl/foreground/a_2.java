// Stand-in for WorkManager's SystemForegroundDispatcher under its obfuscated name (androidx.work.impl.foreground.a_2): z lock, C tracked work specs by id, D tracked set, E constraints tracker.
package androidx.work.impl.foreground;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import workspec.WorkSpec;

public class a_2 {
    public final Object z = new Object();
    public final Map<String, WorkSpec> C = new LinkedHashMap<>();
    public final Set<WorkSpec> D = new HashSet<>();
    public final Tracker E = new Tracker();

    /** The constraints tracker: b(specs) replaces the work specs it watches. */
    public static class Tracker {
        public final Set<WorkSpec> tracked = new HashSet<>();

        public void b(Iterable<WorkSpec> specs) {
            synchronized (tracked) {
                tracked.clear();
                for (WorkSpec spec : specs) {
                    tracked.add(spec);
                }
            }
        }
    }
}
