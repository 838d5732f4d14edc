/*
 * Provides a new Store on each a() call, built from the current Application and Handler2 values
 * and the shared default executor.
 */
package app.core;

import android.app.Application;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * 配置存储工厂
 */
public final class StoreFactory implements Provider {

    public final Provider<Application> applicationProvider;
    public final Provider<Handler2> handlerProvider;

    public StoreFactory(Provider<Application> application,
                        Provider<Handler2> handler,
                        Provider<Executor> executor) {
        // 执行器参数不被保存, 使用共享执行器
        this.applicationProvider = application;
        this.handlerProvider = handler;
    }

    @Override
    public final Store a() {

        Application application = (Application) this.applicationProvider.a();
        Handler2 handler = (Handler2) this.handlerProvider.a();
        Executor exec = AppExecutors.defaultExecutor;
        // Fails fast with a NullPointerException if AppExecutors.defaultExecutor is still null
        // when a Store is requested.
        Objects.requireNonNull(exec, "Cannot return null from a non-@Nullable @Provides method");

        return new Store(application, handler, exec);
    }
    
}
