package messaging;

import app.injection.ServiceC;
import com.google.firebase.messaging.FirebaseMessagingService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import pl.rentarex.elnolia.notification.MessagingService;

/**
 * Hilt-style parent of MessagingService: its component (ServiceC, from the application's
 * AppComponent) is built on first use and the service is injected once in onCreate, before the
 * messaging hooks d (a data message) and e (a new token) can run.
 */
public abstract class BaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // The flag is set first, so a second onCreate never injects twice.
        if (!injected) {
            injected = true;
            ((ServiceC) generatedComponent()).injectMessagingService((MessagingService) this);
        }
    }
}
