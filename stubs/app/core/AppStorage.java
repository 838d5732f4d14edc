// Stand-in for the User Messaging Platform's internal application storage (app.core.AppStorage): the consent preferences of the application.
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class AppStorage {
    public final Application application;

    public AppStorage(Application application) {
        this.application = application;
    }

    public SharedPreferences preferences() {
        return application.getSharedPreferences(application.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
