// Stand-in for the User Messaging Platform's internal consent-information service (app.core.AuthService): keeps the component it came from.
package app.core;

public final class AuthService {
    public final Object source;

    public AuthService(Object source) {
        this.source = source;
    }
}
