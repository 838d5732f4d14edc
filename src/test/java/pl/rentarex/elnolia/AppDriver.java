package pl.rentarex.elnolia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import backend.BackendServer;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import pl.rentarex.elnolia.splash.SplashActivity;

/**
 * Drives the app as a user would: the backend stand-in on loopback, the app's base address
 * pointed at it, the launcher activity started from the manifest, and each activity the app
 * starts followed until it settles.
 */
public final class AppDriver {
    public final BackendServer backend;
    public Activity current;
    /** Every screen opened so far, in order. */
    public final List<String> path = new ArrayList<>();
    private Activity opener;
    private Intent openedWith;

    public AppDriver(BackendServer backend) {
        this.backend = backend;
        System.setProperty("elnolia.api.url", backend.baseUrl());
    }

    public static AppDriver withBackend() throws Exception {
        return new AppDriver(new BackendServer().start(0));
    }

    /** Starts the launcher and follows the hops the app makes; returns where it lands. */
    public Activity start() {
        current = Robolectric.buildActivity(SplashActivity.class).setup().get();
        path.add(current.getClass().getSimpleName());
        return follow();
    }

    /** Lets the main looper and the app's background work run, following started activities. */
    public Activity follow() {
        long end = System.currentTimeMillis() + 10_000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                // A request for the system (a permission prompt, a picker): noted, not opened.
                path.add(String.valueOf(next.getAction()));
                continue;
            }
            if (next != null) {
                opener = current;
                openedWith = next;
                current = open(next);
                path.add(current.getClass().getSimpleName());
                quietSince = System.currentTimeMillis();
                continue;
            }
            if (System.currentTimeMillis() - quietSince > 1_500) break;
            sleep(25);
        }
        return current;
    }

    @SuppressWarnings("unchecked")
    public Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands the current screen's result back to the screen that opened it, as Android does. */
    public Activity returnResult() {
        org.robolectric.shadows.ShadowActivity shadow = shadowOf(current);
        shadowOf(opener).receiveResult(openedWith, shadow.getResultCode(), shadow.getResultIntent());
        current = opener;
        return follow();
    }

    /** Signs in on the sign-in screen with an e-mail account (made on first use). */
    public Activity signIn(String email, String password, String name) {
        List<android.widget.EditText> fields = new ArrayList<>();
        List<android.widget.Button> buttons = new ArrayList<>();
        views(current.getWindow().getDecorView(), fields, buttons);
        fields.get(0).setText(email);
        fields.get(1).setText(password);
        if (fields.size() > 2) fields.get(2).setText(name);
        buttons.get(0).performClick();
        return returnResult();
    }

    /** Goes on as a guest from the sign-in screen. */
    public Activity signInAsGuest() {
        List<android.widget.EditText> fields = new ArrayList<>();
        List<android.widget.Button> buttons = new ArrayList<>();
        views(current.getWindow().getDecorView(), fields, buttons);
        buttons.get(1).performClick();
        return returnResult();
    }

    private static void views(View view, List<android.widget.EditText> fields, List<android.widget.Button> buttons) {
        if (view instanceof android.widget.EditText) fields.add((android.widget.EditText) view);
        else if (view instanceof android.widget.Button) buttons.add((android.widget.Button) view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) views(group.getChildAt(i), fields, buttons);
        }
    }

    public void stop() {
        backend.stop();
    }

    /** The texts a user sees on the current screen, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        View decor = activity.getWindow().getDecorView();
        // A layout pass, as a frame would do, so lists show the rows of their current data.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 4000);
        collect(decor, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** The first view of this type in the tree. */
    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text of the app's own toast (its toast layout) shown last. */
    static String lastToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    /** The text of the last toast, whether the app's own or a plain one. */
    static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        TextView text = toast.getView() == null ? null : find(toast.getView(), TextView.class);
        return text != null ? String.valueOf(text.getText()) : ShadowToast.getTextOfLatestToast();
    }

    /** A JPEG photo, as the backend stores one. */
    static byte[] jpeg(int width, int height) {
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", out);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the app until the image view shows a loaded photo (true) or the broken-image icon
     * (false); the view is laid out at phone width first, so the image loader knows its size.
     */
    boolean showsPhoto(android.widget.ImageView view) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            texts(current);
            shadowOf(Looper.getMainLooper()).idle();
            android.graphics.drawable.Drawable shown = view.getDrawable();
            if (shown instanceof android.graphics.drawable.TransitionDrawable) {
                shown = ((android.graphics.drawable.TransitionDrawable) shown).getDrawable(1);
            }
            if (shown instanceof android.graphics.drawable.BitmapDrawable) return true;
            if (shown != null && shadowOf(shown).getCreatedFromResId() == R.drawable.ic_broken_image) return false;
            sleep(25);
        }
        return false;
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
