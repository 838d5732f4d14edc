// Stand-in for the User Messaging Platform's internal storage under its obfuscated name (app.core.r0_2): the SDK's shared preferences (b).
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.ump.ConsentInformation;

public final class r0_2 {
    public final SharedPreferences b;

    public r0_2(Application application) {
        this.b = application.getSharedPreferences(ConsentInformation.PREFS_NAME, Context.MODE_PRIVATE);
    }
}
