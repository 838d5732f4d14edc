package bc;

import app.factory.SortedSetCreator;
import kotlinx.coroutines.Job;

/** Whether a job may be started again: none yet, or the last one is no longer active. */
public final class i_2 {
    private i_2() {
    }

    public static boolean c(Job job) {
        return SortedSetCreator.isIdle(job);
    }
}
