// Stand-in for the User Messaging Platform's internal consent sub-component (app.core.AuthComponent): holds the handler, the client and the service it was built from.
package app.core;

public final class AuthComponent {
    public final Handler2 handler;
    public final Object client;
    public final AuthService service;

    public AuthComponent(Handler2 handler, Object client, AuthService service) {
        this.handler = handler;
        this.client = client;
        this.service = service;
    }
}
