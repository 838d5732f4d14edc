/*
 * Builds the app's provider graph once, in the constructor, from the given Application, and
 * exposes two results through i() and k(). Each provider is created after the providers it takes,
 * so data flows from the application provider through handler, storage, store and executor
 * providers into ServiceFactory and finally AuthComponentFactory. Shared providers are wrapped in
 * CachingProvider unless they already are one; StorageFactory, HandlerFactory, StoreFactory,
 * BundleFactory and ServiceFactory stay unwrapped.
 */
package app.core;

import android.app.Application;

import app.core2.BaseComponent;

import e8.g6_2;

import java.util.Objects;

import ads.rtb.ig0;
import ads.rtb.x20;

/**
 * 应用程序组件
 */
public final class AppComponent extends BaseComponent {

    public final Provider<Application> applicationProvider;

    public final Provider<Handler2> handlerProvider;

    public final Provider<StaticConfig> storeProvider;
    public final Provider<AuthService> authProvider;

    public final Provider<Storage> storageProvider;
    public final Provider<Store> configStoreProvider;

    public final Provider<AuthComponent> componentProvider;

    public final AppComponent self;

    public AppComponent(Application application,
                        x.b_2 module) {

        // self is set first, so it is already non-null when this component is handed to x.b_2
        // below.
        this.self = this;

        // 实例化应用程序提供者
        Objects.requireNonNull(application, "instance cannot be null");
        this.applicationProvider = new InstanceProvider<>(application);

        // 处理器提供者, 已缓存的提供者不再包装
        Provider handlerSource = new ig0(applicationProvider);
        Object unset = CachingProvider.UNSET;
        this.handlerProvider = !(handlerSource instanceof CachingProvider) ? new CachingProvider<>(handlerSource) : handlerSource;

        // 静态配置提供者
        s8.b0_2 staticConfigSource = bc.e_2.w;
        this.storeProvider = (Object) staticConfigSource instanceof CachingProvider ? staticConfigSource : new CachingProvider<>(staticConfigSource);

        // 认证提供者
        x.b_2 handler2 = new x.b_2(this, 3);
        AuthServiceFactory authFactory = new AuthServiceFactory(handler2);
        this.authProvider = (Object) authFactory instanceof CachingProvider ? authFactory : new CachingProvider<>(authFactory);

        // 初始化应用程序存储工厂
        StorageFactory storageFactory = new StorageFactory(applicationProvider);

        // 初始化处理器工厂
        HandlerFactory handlerFactory = new HandlerFactory(applicationProvider, storageFactory, handlerProvider);

        // 执行器
        x20 executorProvider = ExecutorModule.executorProvider;

        // 初始化参数存储工厂
        x.b_2 identifier2 = new x.b_2(executorProvider, 4);
        // This one wrapped instance is later passed to both BundleFactory and ServiceFactory.
        this.storageProvider = (Object) identifier2 instanceof CachingProvider ? identifier2 : new CachingProvider<>(identifier2);

        // 初始化配置存储工厂
        this.configStoreProvider = new StoreFactory(applicationProvider, handlerProvider,
                executorProvider);

        // Gets configStoreProvider unwrapped because BundleFactory.a() casts it to StoreFactory; a
        // CachingProvider there would make that cast throw. bundleProvider is itself not wrapped,
        // so each a() gives a new ProviderBundle.
        Provider<ProviderBundle> bundleProvider = new BundleFactory(
                this.storageProvider, this.configStoreProvider, 
                this.handlerProvider);

        // helper comes from the static field bc.i_2.w rather than from a provider built here.
        g6_2 helper = bc.i_2.w;
        ServiceFactory clientProvider = new ServiceFactory(
                this.applicationProvider, // 应用程序
                this.storeProvider, // 静态配置提供者
                helper,
                executorProvider, // 执行器
                this.handlerProvider, // 处理器
                this.authProvider, // 认证提供者
                handlerFactory, // 处理器工厂
                bundleProvider, // 提供者捆绑工厂
                this.storageProvider); // 存储提供者

        Provider componentProvider = new AuthComponentFactory(
                this.handlerProvider, 
                clientProvider,
                this.authProvider);

        this.componentProvider = !(componentProvider instanceof CachingProvider) ? new CachingProvider<>(componentProvider) : componentProvider;
    }

    @Override
    public final AuthComponent i() {
        // Returns what AuthComponentFactory yields, obtained through its CachingProvider wrapper.
        return componentProvider.a();
    }

    @Override
    public final AuthService k() {
        // Returns what AuthServiceFactory yields, obtained through its CachingProvider wrapper.
        return authProvider.a();
    }

}
