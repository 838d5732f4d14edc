package app.injection;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import pl.rentarex.elnolia.notification.MessagingService;

/**
 * The component of a service (Hilt's generated ServiceC).
 */
public abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    public abstract void injectMessagingService(MessagingService service);
}
