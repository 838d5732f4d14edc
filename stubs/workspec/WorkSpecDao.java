// Stand-in for WorkManager's WorkSpecDao (workspec.WorkSpecDao).
package workspec;

public interface WorkSpecDao {
    WorkSpec getWorkSpec(String id);
}
