// Stand-in for androidx.core's AppOpsManagerCompat under its obfuscated name (y0.f_2): a(context, op, package) = noteProxyOpNoThrow; a_2 = its API 29 helpers (a = checkOpNoThrow, b = op package name, c = the AppOpsManager).
package y0;

import android.app.AppOpsManager;
import android.content.Context;

import androidx.core.app.AppOpsManagerCompat;

public final class f_2 {
    private f_2() {
    }

    public static int a(Context context, String op, String proxiedPackageName) {
        return AppOpsManagerCompat.noteProxyOpNoThrow(context, op, proxiedPackageName);
    }

    public static final class a_2 {
        private a_2() {
        }

        public static int a(AppOpsManager manager, String op, int uid, String packageName) {
            return manager == null ? AppOpsManager.MODE_IGNORED : manager.checkOpNoThrow(op, uid, packageName);
        }

        public static String b(Context context) {
            return context.getOpPackageName();
        }

        public static AppOpsManager c(Context context) {
            return context.getSystemService(AppOpsManager.class);
        }
    }
}
