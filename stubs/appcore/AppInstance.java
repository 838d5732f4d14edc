// Stand-in for Firebase Core's FirebaseApp (the default app), under the name the sign-in intent factory uses (appcore.AppInstance): its name and application context.
package appcore;

import android.content.Context;

public final class AppInstance {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";

    public final String name;
    public final Context applicationContext;
    private boolean deleted;

    AppInstance(String name, Context applicationContext) {
        this.name = name;
        this.applicationContext = applicationContext;
    }

    /** The default app, made with the running application's context (what Firebase's start-up provider does). */
    public static synchronized AppInstance getInstance() {
        if (defaultApp == null) {
            Context context;
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                context = null;
            }
            if (context == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
            }
            defaultApp = new AppInstance(DEFAULT_APP_NAME, context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return defaultApp;
    }

    private static AppInstance defaultApp;

    public void ensureNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
