// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdView): a banner slot. With no ad network here every request ends in "no fill", told to the listener on the main thread; the slot stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public void loadAd(AdRequest request) {
        if (request == null) {
            throw new IllegalArgumentException("AdRequest cannot be null.");
        }
        final LoadAdError error = MobileAds.isInitialized()
                ? new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads")
                : new LoadAdError(AdRequest.ERROR_CODE_INTERNAL_ERROR, "The Mobile Ads SDK was not initialized.", "com.google.android.gms.ads");
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            if (listener != null) {
                listener.onAdFailedToLoad(error);
            }
        });
    }

}
