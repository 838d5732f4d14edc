/*
 * Runnable that loads a work spec by id from the database. When the spec exists and has
 * constraints, it records the spec in the processor's map C under its id and in collection D. It
 * then hands the whole of D to E.b. All processor updates happen under the processor's lock object
 * z.
 */
package app.foreground;

import androidx.work.impl.WorkDatabase;

import workspec.WorkSpec;
import workspec.WorkSpecDao;
import workspec.WorkSpecDaoImpl;

public class ForegroundWorkSpecUpdater implements Runnable {

    public final androidx.work.impl.foreground.a_2 processor;
    public final WorkDatabase database;
    public final String workSpecId;

    public ForegroundWorkSpecUpdater(androidx.work.impl.foreground.a_2 processor, WorkDatabase database, String workSpecId) {
        this.processor = processor;
        this.database = database;
        this.workSpecId = workSpecId;
    }

    @Override
    public void run() {
        // Starts tracking the work spec when it has constraints.
        WorkSpecDao workSpecDao = this.database.u();
        String id = this.workSpecId;
        // A null result, meaning no spec with this id, leaves the processor untouched.
        WorkSpec workSpec = ((WorkSpecDaoImpl) workSpecDao).getWorkSpec(id);
        if (workSpec != null && workSpec.hasConstraints()) {
            // Holding z makes the put, the add and the E.b call appear as one step to any code
            // that also locks on z.
            synchronized (this.processor.z) {
                this.processor.C.put(this.workSpecId, workSpec);
                this.processor.D.add(workSpec);
                androidx.work.impl.foreground.a_2 processor = this.processor;
                // The full collection is passed, not just the new spec, so E receives every spec
                // tracked so far.
                processor.E.b(processor.D);
            }
        }
    }
}
