// Stand-in for the User Messaging Platform's internal presentation context under its obfuscated name (app.core.d_2): the activity a consent form is shown over (a).
package app.core;

import android.app.Activity;

public final class d_2 {
    public Activity a;
}
