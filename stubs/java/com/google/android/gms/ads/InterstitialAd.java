// Stand-in for the AdMob SDK, which no registry here serves; the ad service is not rebuilt. It
// holds only the members that MainActivity calls: an ad is loaded at once, and showing it writes
// a line to the log instead of drawing an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    // An interstitial shows once; it must be loaded again before the next show.
    public void show() {
        Log.i("InterstitialAd", "shown: " + adUnitId);
        loaded = false;
    }
}
