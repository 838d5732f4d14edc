// Stand-in for Firebase Auth's reCAPTCHA client registration call, under the name the app's merged token handler implements (tasks.RecaptchaRegistrar).
package tasks;

import android.os.RemoteException;

public interface RecaptchaRegistrar {
    void registerListener(Object recaptchaClient, Object callbackHolder) throws RemoteException;
}
