// Stand-in for the User Messaging Platform's internal consent form (the ConsentForm implementation) under its obfuscated name (app.core.l_2): a application, b presentation context, c main executor, d content, e web-view provider, f dialog, g web view, h shown-once flag, i load listeners, j dismiss listener, k activity watcher.
package app.core;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Window;

import com.google.android.ump.ConsentForm;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class l_2 implements ia.a_2 {
    public final Application a;
    public final d_2 b;
    public final h_2 c;
    public final q_2 d;
    public final n0_2 e;
    public Dialog f;
    public t_2 g;
    public final AtomicBoolean h = new AtomicBoolean();
    public final AtomicReference<k_2> i = new AtomicReference<>();
    public final AtomicReference<ConsentForm.OnConsentFormDismissedListener> j = new AtomicReference<>();
    public final AtomicReference<j_2> k = new AtomicReference<>();

    public l_2(Application application, d_2 presentation, h_2 main, q_2 content, n0_2 webView) {
        this.a = application;
        this.b = presentation;
        this.c = main;
        this.d = content;
        this.e = webView;
    }

    @Override
    public void show(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        if (!h.compareAndSet(false, true)) {
            listener.onConsentFormDismissed(new s0_2(3, "ConsentForm#show can only be invoked once.").a());
            return;
        }
        j_2 watcher = new j_2(this, activity);
        a.registerActivityLifecycleCallbacks(watcher);
        k.set(watcher);
        b.a = activity;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(g);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window == null) {
            listener.onConsentFormDismissed(new s0_2(3, "Activity with null windows is passed in.").a());
            return;
        }
        window.setLayout(-1, -1);
        window.setBackgroundDrawable(new ColorDrawable(0));
        j.set(listener);
        dialog.show();
        f = dialog;
        g.a("UMP_messagePresented", "");
    }

    /** The page has loaded: the success listener gets the form, once. */
    public void c() {
        k_2 listeners = i.getAndSet(null);
        if (listeners != null) {
            listeners.a.onConsentFormLoadSuccess(this);
        }
    }

    /** Loading failed (or timed out): the failure listener is told, once. */
    public void d(ia.d_2 error) {
        k_2 listeners = i.getAndSet(null);
        if (listeners != null) {
            listeners.b.onConsentFormLoadFailure(error);
        }
    }

    /** Closes the shown form and tells the dismiss listener, once. */
    public void e(ia.d_2 error) {
        Dialog dialog = f;
        f = null;
        if (dialog != null) {
            dialog.dismiss();
        }
        j_2 watcher = k.getAndSet(null);
        if (watcher != null) {
            a.unregisterActivityLifecycleCallbacks(watcher);
        }
        b.a = null;
        ConsentForm.OnConsentFormDismissedListener listener = j.getAndSet(null);
        if (listener != null) {
            listener.onConsentFormDismissed(error);
        }
    }
}
