// Stand-in for Firebase Auth's reCAPTCHA registration callback (ties a request to the call it completes), under the name the app's merged token handler uses.
package registration;

import tasks.CallbackHolder;

public final class RegistrationCallback<T> {
    public final RegistrationTarget target;
    public final CallbackHolder holder;

    public RegistrationCallback(RegistrationTarget target, CallbackHolder holder) {
        this.target = target;
        this.holder = holder;
    }
}
