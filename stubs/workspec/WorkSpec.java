// Stand-in for WorkManager's WorkSpec (workspec.WorkSpec): the id and whether the work has constraints.
package workspec;

public class WorkSpec {
    public final String id;
    public final boolean constrained;

    public WorkSpec(String id, boolean constrained) {
        this.id = id;
        this.constrained = constrained;
    }

    public boolean hasConstraints() {
        return constrained;
    }
}
