// Stand-in for WorkManager's WorkSpecDao_Impl (workspec.WorkSpecDaoImpl): work specs kept in memory by id.
package workspec;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WorkSpecDaoImpl implements WorkSpecDao {
    private final Map<String, WorkSpec> specs = new ConcurrentHashMap<>();

    public void insertWorkSpec(WorkSpec spec) {
        specs.put(spec.id, spec);
    }

    @Override
    public WorkSpec getWorkSpec(String id) {
        return specs.get(id);
    }
}
