// Stand-in for the User Messaging Platform's internal factory of its form handler (app.core.HandlerFactory): pairs the application's storage with the main-thread handler.
package app.core;

import android.app.Application;

/**
 * Each call to a() asks both providers and createStorage() again and puts the three results into a
 * new FormHandler.
 */
public final class HandlerFactory implements Provider<HandlerFactory.FormHandler> {
    public final Provider<Application> applicationProvider;
    public final StorageFactory storageFactory;
    public final Provider<Handler2> handlerProvider;

    public HandlerFactory(Provider<Application> applicationProvider, StorageFactory storageFactory, Provider<Handler2> handlerProvider) {
        this.applicationProvider = applicationProvider;
        this.storageFactory = storageFactory;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public FormHandler a() {
        return new FormHandler(applicationProvider.a(), storageFactory.createStorage(), handlerProvider.a());
    }

    public static final class FormHandler {
        public final Application application;
        public final AppStorage storage;
        public final Handler2 handler;

        FormHandler(Application application, AppStorage storage, Handler2 handler) {
            this.application = application;
            this.storage = storage;
            this.handler = handler;
        }
    }
}
