/*
 * Provides a new AppStorage built around the Application from its provider on every call.
 */
package app.core;

import android.app.Application;

/**
 * 应用程序存储工厂, 应用程序级别的存储工厂
 */
public final class StorageFactory implements Provider {

    public final Provider<Application> applicationProvider;

    public StorageFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public final AppStorage createStorage() {
        return new AppStorage(applicationProvider.a());
    }

    /**
     * Lets this factory serve as a generic Provider by delegating to createStorage.
     */
    @Override
    public final Object a() {
        return createStorage();
    }
}
