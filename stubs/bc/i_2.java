// Stand-in for an obfuscated helper class that two outside libraries share the name of: the User
// Messaging Platform's internal helper module (w) and the coroutines check whether a job may be
// started again (c: none yet, or the last one is no longer active).
package bc;

import app.factory.SortedSetCreator;
import kotlinx.coroutines.Job;

public final class i_2 {
    public static final e8.g6_2 w = new e8.g6_2();

    private i_2() {
    }

    public static boolean c(Job job) {
        return SortedSetCreator.isIdle(job);
    }
}
