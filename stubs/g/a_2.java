// Stand-in for AppCompat's AppCompatResources under its obfuscated name (g.a_2): b(Context, int) = getDrawable.
package g;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class a_2 {
    private a_2() {
    }

    public static Drawable b(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
