// Stand-in for the Google Mobile Ads SDK (not the real library): banner / native load callbacks,
// empty by default.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
