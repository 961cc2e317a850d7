// Stand-in for Google Mobile Ads, which no registry here serves: no network, no ad; show() only
// logs under the tag "Ads" that the ad would show now.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * Listener dropped: onAdLoaded never fires, unlike the real SDK.
     */
    public void setAdListener(AdListener listener) {
    }

    public void show() {
        Log.i("Ads", "interstitial " + adUnitId);
    }
}
