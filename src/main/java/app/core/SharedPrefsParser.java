/*
 * Turns a "file/key" or bare "key" string into an o1_2 of file name and key, or null when the
 * input is empty or malformed.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import s6.o1_2;

/**
 * 共享参数解析器
 */
public final class SharedPrefsParser {

    /**
     * 共享参数解析器
     */
    public static o1_2 parseSharedPrefs(Context context, String builder) {

        String pkg, key;

        if (TextUtils.isEmpty(builder)) {
            return null;
        }

        // The -1 limit keeps trailing empties: "settings" gives the package name plus
        // "_preferences" and key "settings"; "prefs/" gives ["prefs", ""], rejected below; "a/b/c"
        // has three parts and returns null.
        String[] args = builder.split("/", -1);
        if (args.length == 1) {
            pkg = context.getPackageName() + "_preferences";
            key = args[0];
        } else if (args.length == 2) {
            pkg = args[0];
            key = args[1];
        } else {
            return null;
        }

        if (TextUtils.isEmpty(pkg) || TextUtils.isEmpty(key)) {
            return null;
        }

        return new o1_2(pkg, key, null);
    }
}
