/*
 * Turns ad load callbacks into one boolean result: TRUE when an ad loads, FALSE when loading
 * fails.
 */
package app.ads;

import kotlin.Unit;

import functions.l_2;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdLoadListener extends AdListener {
	/**
	 * May be null, in which case both load events are ignored.
	 */
	public final l_2<Boolean, Unit> callback;

	public AdLoadListener(l_2<? super Boolean, Unit> callback) {
		this.callback = (l_2<Boolean, Unit>) callback;
	}

	@Override
	public void onAdLoaded() {
		l_2<Boolean, Unit> function1 = callback;
		if (function1 != null) {
			function1.i(Boolean.TRUE);
		}
	}

	@Override
	public void onAdFailedToLoad(LoadAdError consentError) {
		l_2<Boolean, Unit> function1 = callback;
		if (function1 != null) {
			function1.i(Boolean.FALSE);
		}
	}
}
