// Stand-in for Play services' Preconditions under its obfuscated name (l7.r_2): f(s) = checkNotEmpty.
package l7;

import android.text.TextUtils;

public final class r_2 {
    private r_2() {
    }

    public static String f(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
