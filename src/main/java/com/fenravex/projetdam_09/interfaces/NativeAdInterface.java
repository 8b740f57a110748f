package com.fenravex.projetdam_09.interfaces;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Told when AdsManager.loadNativeAd has a native ad ready.
 */
public interface NativeAdInterface {
    void onNativeAdReady(NativeAd nativeAd);
}
