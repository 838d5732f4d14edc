// Stand-in for Play In-App Updates' AppUpdateManager under its obfuscated name (ba.b_2): b(info, activity, options) = startUpdateFlow.
package ba;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public interface b_2 {
    Task<Boolean> b(a_2 info, Activity activity, m_2 options);
}
