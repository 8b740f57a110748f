// Stand-in for the Google Mobile Ads SDK (not the real library): a native ad; the stand-in never
// loads one, so no instance ever exists.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
