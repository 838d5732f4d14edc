/*
 * Singleton that drives a consent form: e() builds a form and loads its HTML into a WebView, and
 * c() shows a loaded form in a full-screen dialog over the remembered activity. Both read the
 * shared static activityRef and consentInfo, and do nothing if either is absent or the activity
 * has been collected. The error callbacks a, b and d clear both fields, so later calls stay no-ops
 * until the fields are set again. Building and showing the form must run on the main thread, or an
 * IllegalStateException is thrown.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.webkit.WebView;

import app.core.d_2;
import app.core.h_2;
import app.core.i0_2;
import app.core.j_2;
import app.core.k0;
import app.core.k_2;
import app.core.l0_2;
import app.core.l_2;
import app.core.m0_2;
import app.core.m_2;
import app.core.n0_2;
import app.core.o0_2;
import app.core.o_2;
import app.core.q_2;
import app.core.r0_2;
import app.core.s0_2;
import app.core.s_2;
import app.core.t0_2;
import app.core.t_2;
import app.core.u_2;
import app.core.x_2;

import e8.g6_2;

import ia.e_2;
import ia.f_2;

import java.lang.ref.WeakReference;
import java.util.Objects;

import ads.rtb.qe_2;
import ads.rtb.sl0;
import ads.rtb.x20;

public final class ConsentManager implements ia.b_2.b_3, ia.b_2.a_2, f_2, e_2, ia.a_2.a_3 {
	public final static ConsentManager INSTANCE = new ConsentManager();

	public static final ia.c_2 formConfig;

	/**
	 * When true, c() shows the form without checking the stored consent status.
	 */
	public static boolean consentReady = false;
	/**
	 * Held weakly so a finished activity is not kept alive; once it is collected, e() and c()
	 * return quietly.
	 */
	public static WeakReference<Activity> activityRef;
	public static ia.b_2 consentInfo;

	static {
		ia.c_2.a_2 builder = new ia.c_2.a_2();
		builder.a = false;
		formConfig = new ia.c_2(builder);
	}

	@Override
	public void b(ia.d_2 formError) {
		z.e_2.l(formError, "formError");
		ConsentManager.activityRef = null;
		ConsentManager.consentInfo = null;
	}

	@Override
	public void a(ia.d_2 formError) {
		ConsentManager.activityRef = null;
		ConsentManager.consentInfo = null;
	}

	@Override
	public void c(ia.a_2 consentForm) {
		z.e_2.l(consentForm, "consentForm");
		// The form may be shown only if consentReady is true or the stored consent_status is
		// exactly 2; an absent status reads as 0 and blocks it.
		boolean canRequestAds = consentReady || (consentInfo != null && ((t0_2) consentInfo).a.b.getInt("consent_status", 0) == 2);
		if (canRequestAds) {
			WeakReference<Activity> reference = ConsentManager.activityRef;
			Activity activity = reference == null ? null : reference.get();
			if (activity != null) {
				// Shows the loaded form in a full-screen dialog, at most once per form
				l_2 form = (l_2) consentForm;
				Handler mainHandler = i0_2.a;
				if (Looper.myLooper() != Looper.getMainLooper()) {
					throw new IllegalStateException("Method must be call on main thread.");
				}
				s0_2 showError;
				// Marks the form as shown atomically. A second call gets error 3, which goes to
				// a() and clears the shared state.
				if (!form.h.compareAndSet(false, true)) {
					showError = new s0_2(3, "ConsentForm#show can only be invoked once.");
				} else {
					j_2 lifecycleCallbacks = new j_2(form, activity);
					form.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
					form.k.set(lifecycleCallbacks);
					form.b.a = activity;
					Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
					dialog.setContentView(form.g);
					// Not cancelable, so back presses do not dismiss the form.
					dialog.setCancelable(false);
					Window window = dialog.getWindow();
					if (window != null) {
						// -1 is MATCH_PARENT for both sides and ColorDrawable(0) is fully
						// transparent, so the form fills the screen over the activity.
						window.setLayout(-1, -1);
						window.setBackgroundDrawable(new ColorDrawable(0));
						form.j.set(this);
						dialog.show();
						form.f = dialog;
						form.g.a("UMP_messagePresented", "");
						return;
					}
					// Reached only when the dialog has no window. The shown flag is already set,
					// so this form cannot be shown later either.
					showError = new s0_2(3, "Activity with null windows is passed in.");
				}
				a(showError.a());
			}
		}
	}

	@Override
	public void d(ia.d_2 formError) {
		ConsentManager.activityRef = null;
		ConsentManager.consentInfo = null;
	}

	@Override
	public void e() {
		// A form counts as available only when consentInfo's c.b holds a value.
		boolean isFormAvailable = consentInfo != null && ((t0_2) consentInfo).c.b.get() != null;
		if (isFormAvailable) {
			WeakReference<Activity> reference = ConsentManager.activityRef;
			Activity activity = reference == null ? null : reference.get();
			if (activity != null) {
				// Builds the consent form and loads its content into a WebView
				o_2 formLoader = o0_2.h(activity).k();
				Objects.requireNonNull(formLoader);
				Handler mainHandler = i0_2.a;
				if (Looper.myLooper() != Looper.getMainLooper()) {
					throw new IllegalStateException("Method must be call on main thread.");
				}
				q_2 formContent = formLoader.b.get();
				if (formContent == null) {
					// With no content to build from, the error goes through b(), which clears the
					// activity and the info.
					b(new s0_2(3, "No available form can be built.").a());
				} else {
					sl0 componentBuilder = formLoader.a.a();
					componentBuilder.y = formContent;
					d8.e_2 appComponent = (d8.e_2) componentBuilder.x;
					n0_2<Application> applicationProvider = appComponent.d;
					yb.c_2 applicationWrapper = new yb.c_2(applicationProvider, 13);
					Object uninitialized = l0_2.y;
					n0_2 cachedProvider;
					// Wrapped in l0_2 unless it already is one, so it is never wrapped twice. The
					// same provider feeds both factories below.
					if ((Object) applicationWrapper instanceof l0_2) {
						cachedProvider = applicationWrapper;
					} else {
						cachedProvider = new l0_2<>(applicationWrapper);
					}
					m0_2 contentProvider = new m0_2<>(formContent);
					k0 formProvider = new k0<>();
					n0_2<Application> formApplicationProvider = appComponent.d;
					g6_2 sharedDependency = bc.i_2.w;
					x20 sharedConfig = d8.i_2.w_3;
					n0_2<r0_2> storageProvider = appComponent.h;
					n0_2<d8.f_2> settingsProvider = appComponent.i;
					n0_2<h_2> handlerProvider = appComponent.e;
					x_2 webViewFactory = new x_2(formApplicationProvider, cachedProvider, sharedDependency, sharedConfig,
							storageProvider, settingsProvider, formProvider, handlerProvider);
					u_2 webViewProvider = new u_2(cachedProvider, sharedDependency, webViewFactory);
					n0_2<d_2> infoProvider = appComponent.f;
					n0_2 formFactory = new m_2(formApplicationProvider, infoProvider, cachedProvider, handlerProvider,
							contentProvider, webViewProvider);
					if (!(formFactory instanceof l0_2)) {
						formFactory = new l0_2<>(formFactory);
					}
					// formProvider is created just above, so w is still null here; the check stops
					// its factory from being assigned twice.
					if (formProvider.w != null) {
						throw new IllegalStateException();
					}
					formProvider.w = formFactory;
					l_2 form = (l_2) formProvider.a();
					t_2 webView = ((u_2) form.e).a();
					form.g = webView;
					// Set before any content loads, so the page draws over the transparent dialog
					// with scripts enabled.
					webView.setBackgroundColor(0);
					webView.getSettings().setJavaScriptEnabled(true);
					webView.setWebViewClient(new s_2(webView));
					form.i.set(new k_2(this, this));
					WebView formWebView = form.g;
					q_2 loadedContent = form.d;
					// Uses content field a as the base URL and field b as the markup, read as
					// UTF-8 HTML, with no history URL.
					formWebView.loadDataWithBaseURL(loadedContent.a, loadedContent.b, "text/html", "UTF-8", null);
					// Posts qe_2 for this form on handler i0_2.a, 10000 ms (10 s) after loading
					// starts.
					i0_2.a.postDelayed(new qe_2(form, 4), 10000L);
				}
			}
		}
	}
}
