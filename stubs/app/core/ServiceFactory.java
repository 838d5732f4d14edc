// Stand-in for the User Messaging Platform's internal consent-client factory (app.core.ServiceFactory): builds a ServiceClient from the providers it holds.
package app.core;

import android.app.Application;

import java.util.concurrent.Executor;

/**
 * The stub's a() builds its client from only five of its providers: configProvider, helper,
 * authProvider and handlerFactory are stored but never read, whereas a Dagger-generated factory
 * passes every dependency it holds to the constructor.
 */
public final class ServiceFactory implements Provider<ServiceFactory.ServiceClient> {
    public final Provider<Application> applicationProvider;
    public final Provider<StaticConfig> configProvider;
    public final Object helper;
    public final Provider<Executor> executorProvider;
    public final Provider<Handler2> handlerProvider;
    public final Provider<AuthService> authProvider;
    public final Provider<?> handlerFactory;
    public final Provider<ProviderBundle> bundleProvider;
    public final Provider<Storage> storageProvider;

    public ServiceFactory(Provider<Application> applicationProvider, Provider<StaticConfig> configProvider, Object helper,
                          Provider<Executor> executorProvider, Provider<Handler2> handlerProvider, Provider<AuthService> authProvider,
                          Provider<?> handlerFactory, Provider<ProviderBundle> bundleProvider, Provider<Storage> storageProvider) {
        this.applicationProvider = applicationProvider;
        this.configProvider = configProvider;
        this.helper = helper;
        this.executorProvider = executorProvider;
        this.handlerProvider = handlerProvider;
        this.authProvider = authProvider;
        this.handlerFactory = handlerFactory;
        this.bundleProvider = bundleProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public ServiceClient a() {
        return new ServiceClient(applicationProvider.a(), executorProvider.a(), handlerProvider.a(), bundleProvider.a(), storageProvider.a());
    }

    public static final class ServiceClient {
        public final Application application;
        public final Executor executor;
        public final Handler2 handler;
        public final ProviderBundle bundle;
        public final Storage storage;

        ServiceClient(Application application, Executor executor, Handler2 handler, ProviderBundle bundle, Storage storage) {
            this.application = application;
            this.executor = executor;
            this.handler = handler;
            this.bundle = bundle;
            this.storage = storage;
        }
    }
}
