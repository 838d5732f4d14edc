// Stand-in for the User Messaging Platform's internal background store (work runs on the given executor), under the name the app's merged classes use (app.core.Storage).
package app.core;

import java.util.concurrent.Executor;

public final class Storage {
    public final Executor executor;

    public Storage(Executor executor) {
        this.executor = executor;
    }
}
