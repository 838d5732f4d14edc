// Stand-in for Firebase Auth's reCAPTCHA client, under the name the app's merged token handler uses (registration.RegistrationService). No reCAPTCHA service is reachable here: a registration is refused, which the caller reports as a remote failure.
package registration;

import android.os.RemoteException;

public final class RegistrationService {

    public interface Service {
        void register(Object request, Object listener) throws RemoteException;
    }

    public Service getService() {
        return (request, listener) -> {
            throw new RemoteException("reCAPTCHA service is not available");
        };
    }
}
