// Stand-in for Firebase Auth's reCAPTCHA registration request, under the name the app's merged token handler uses (registration.RegistrationTarget).
package registration;

public final class RegistrationTarget {
    public RegistrationCallback<?> callback;
    public final Object request;
    public final Object listener;

    public RegistrationTarget(Object request, Object listener) {
        this.request = request;
        this.listener = listener;
    }
}
