// Stand-in for Google Mobile Ads (com.google.android.gms.ads.MobileAds): SDK start-up; no ad network is reachable here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static volatile boolean initialized;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        initialized = true;
    }

    static boolean isInitialized() {
        return initialized;
    }
}
