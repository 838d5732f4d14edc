/*
 * Builds custom Toasts from toast_layout. The background is toast_back, tinted with backColor when
 * asked. The text and optional icon use textIconColor, and the text uses the shared typeface and
 * size. The static fields are settings read on every call, so changing them affects every later
 * toast; the toast comes back unshown.
 */
package toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;

import pl.rentarex.elnolia.R;

@SuppressLint("InflateParams")
public class ToastMaker {

    public static Typeface typeface = Typeface.create("sans-serif-condensed", Typeface.NORMAL);
    /**
     * In sp; applied with COMPLEX_UNIT_SP.
     */
    public static int textSize = 16;
    /**
     * When true, the passed icon is recoloured with textIconColor through SRC_IN.
     */
    public static boolean tintIcon = true;
    public static boolean allowQueue = true;
    /**
     * Written only while allowQueue is false, so the next call can cancel this toast.
     */
    public static Toast lastToast = null;

    @SuppressLint("ShowToast")
    public static Toast makeToast(Context ctx,
                                  CharSequence text,
                                  Drawable icon,
                                  @ColorInt int backColor,
                                  @ColorInt int textIconColor,
                                  int duration,
                                  boolean withIcon,
                                  boolean withColoredBack) {

        // Empty text because the text goes on the custom view below; makeText only supplies the
        // duration and a toast to hold that view.
        Toast toast = Toast.makeText(ctx, "", duration);
        // Inflated with no parent, so the root's XML layout params are not applied.
        View view = ((LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.toast_layout, null);

        ImageView imageView = view.findViewById(R.id.toast_icon);
        TextView textView = view.findViewById(R.id.toast_text);

        Drawable drawable = withColoredBack ? tintBackground(ctx, backColor) : g.a_2.b(ctx, R.drawable.toast_back);
        view.setBackground(drawable);

        // When withIcon is false the ImageView is set to GONE, so it takes no space.
        if (withIcon) {
            // A null icon with withIcon true is rejected before any view is shown.
            if (icon == null)
                throw new IllegalArgumentException("Avoid passing 'icon' as null if 'withIcon' is set to true");
            if (tintIcon)
                icon.setColorFilter(textIconColor, PorterDuff.Mode.SRC_IN);
            imageView.setBackground(icon);
        } else
            imageView.setVisibility(View.GONE);

        textView.setText(text);
        textView.setTextColor(textIconColor);
        textView.setTypeface(typeface);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        toast.setView(view);

        // Without queueing, the previous toast is cancelled and replaced by this one
        if (!allowQueue) {
            // With allowQueue true, lastToast is left as it was, so after a later switch to false
            // the first call cancels whatever toast was stored before.
            if (lastToast != null)
                lastToast.cancel();
            lastToast = toast;
        }
        return toast;
    }

    /** The name the navigator calls: the same toast as makeToast. */
    public static Toast create(Context ctx, CharSequence text, Drawable icon, @ColorInt int backColor,
                               @ColorInt int textIconColor, int duration, boolean withIcon, boolean withColoredBack) {
        return makeToast(ctx, text, icon, backColor, textIconColor, duration, withIcon, withColoredBack);
    }

    private static Drawable tintBackground(Context context, @ColorInt int tint) {
        // Requires toast_back to be a nine-patch; the cast throws ClassCastException otherwise.
        NinePatchDrawable backDrawable = (NinePatchDrawable) g.a_2.b(context, R.drawable.toast_back);
        // SRC_IN keeps the nine-patch's shape and alpha and replaces its colour with tint.
        backDrawable.setColorFilter(tint, PorterDuff.Mode.SRC_IN);
        return backDrawable;
    }
}
