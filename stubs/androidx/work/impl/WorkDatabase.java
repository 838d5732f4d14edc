// Stand-in for WorkManager's WorkDatabase as the app's copied runnable sees it (R8 name u() = workSpecDao()). WorkManager is not in the build.
package androidx.work.impl;

import workspec.WorkSpecDao;
import workspec.WorkSpecDaoImpl;

public class WorkDatabase {
    private final WorkSpecDao workSpecDao = new WorkSpecDaoImpl();

    public WorkSpecDao u() {
        return workSpecDao;
    }
}
