// Stand-in for the User Messaging Platform's internal factory of its consent sub-component (app.core.AuthComponentFactory).
package app.core;

/**
 * Each call to a() asks all three providers again and builds a new AuthComponent from their
 * results.
 */
public final class AuthComponentFactory implements Provider<AuthComponent> {
    public final Provider<Handler2> handlerProvider;
    public final Provider<?> clientProvider;
    public final Provider<AuthService> serviceProvider;

    public AuthComponentFactory(Provider<Handler2> handlerProvider, Provider<?> clientProvider, Provider<AuthService> serviceProvider) {
        this.handlerProvider = handlerProvider;
        this.clientProvider = clientProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public AuthComponent a() {
        return new AuthComponent(handlerProvider.a(), clientProvider.a(), serviceProvider.a());
    }
}
