// Stand-in for the AdMob SDK's task executor (ads.rtb.TaskExecutor): an Executor.
package ads.rtb;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
