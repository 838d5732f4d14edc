/*
 * Requests an ad into a given AdView only when the stored ads amount reaches a required minimum,
 * and reports success or failure through an AdLoadListener.
 */
package app.ads;

import android.content.Context;

import app.snap.SettingsStore;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import functions.l_2;

import pl.rentarex.elnolia.settings.model.AdsAmount;

import app.camera.e_2;

public final class AdsLoader {
	public final Context context;
	public final SettingsStore preferencesRepository;

	public AdsLoader(Context context, SettingsStore preferencesRepository) {
		e_2.l(preferencesRepository, "preferencesRepository");
		this.context = context;
		this.preferencesRepository = preferencesRepository;
	}

	public final void loadAd(AdView adView, AdsAmount minimalAdsAmount, final l_2<? super Boolean, kotlin.Unit> onResult) {
		e_2.l(adView, "adView");
		e_2.l(minimalAdsAmount, "minimalAdsAmount");
		// Equal amounts pass: a stored amount of 2 against a minimum of 2 loads an ad, while
		// against 3 nothing is requested and onResult is never called.
		if (getAdsAmount().getAmount() >= minimalAdsAmount.getAmount()) {
			AdRequest.Builder requestBuilder = new AdRequest.Builder();
			adView.loadAd(requestBuilder.build());
			adView.setAdListener(new AdLoadListener(onResult));
		}
	}

	public final AdsAmount getAdsAmount() {
		AdsAmount adsAmount = preferencesRepository.getObject("how_many_ads", AdsAmount.class);
		// NORMAL is used when nothing is stored under how_many_ads.
		return adsAmount == null ? AdsAmount.NORMAL : adsAmount;
	}
}
