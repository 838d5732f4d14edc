// Stand-in for the User Messaging Platform's internal factory of the consent-information service (app.core.AuthServiceFactory).
package app.core;

public final class AuthServiceFactory implements Provider<AuthService> {
    public final Provider<?> source;

    public AuthServiceFactory(Provider<?> source) {
        this.source = source;
    }

    @Override
    public AuthService a() {
        return new AuthService(source.a());
    }
}
