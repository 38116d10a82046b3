// Stand-in for the ad service's interstitial, which is not rebuilt here: it serves no ad, and show() logs
// the ad unit it was asked for.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;

    /**
     * Ignores the context, which the SDK uses to load and show ads.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
        Log.i("InterstitialAd", "no ad served for " + adUnitId);
    }
}
