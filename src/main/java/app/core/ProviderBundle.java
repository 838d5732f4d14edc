/*
 * Holds one Storage, Store and Handler2 in final fields, filled by BundleFactory.
 */
package app.core;

// 绑定提供者包
public final class ProviderBundle {

    public final Storage storage;
    public final Store store;
    public final Handler2 handler;

    public ProviderBundle(Storage storage, Store store, Handler2 handler) {
        this.storage = storage;
        this.store = store;
        this.handler = handler;
    }

}
