// Stand-in for the User Messaging Platform's internal executor module's provider (app.core.ExecutorModule.executorProvider).
package app.core;

import ads.rtb.x20;

public final class ExecutorModule {
    public static final x20 executorProvider = new x20();

    private ExecutorModule() {
    }
}
