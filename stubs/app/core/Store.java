// Stand-in for the User Messaging Platform's internal configuration store (app.core.Store): the application, its main-thread handler and the background executor.
package app.core;

import android.app.Application;

import java.util.concurrent.Executor;

public final class Store {
    public final Application application;
    public final Handler2 handler;
    public final Executor executor;

    public Store(Application application, Handler2 handler, Executor executor) {
        this.application = application;
        this.handler = handler;
        this.executor = executor;
    }
}
