/*
 * Combines three providers into one provider of ProviderBundle, reading each once per a() call.
 */
package app.core;

/**
 * 绑定工厂
 */
public final class BundleFactory implements Provider {

    public final Provider<Storage> storageProvider;
    public final Provider<Store> storeProvider;
    public final Provider<Handler2> handlerProvider;

    public BundleFactory(Provider<Storage> storage,
                         Provider<Store> store,
                         Provider<Handler2> handler) {
        this.storageProvider = storage;
        this.storeProvider = store;
        this.handlerProvider = handler;
    }

    /**
     * The store provider must be a StoreFactory or the cast throws ClassCastException; since
     * StoreFactory.a() builds a new Store, each bundle gets its own Store.
     */
    @Override
    public final ProviderBundle a() {
        return new ProviderBundle(
                storageProvider.a(),
                ((StoreFactory) storeProvider).a(),
                handlerProvider.a()
        );
    }
}
