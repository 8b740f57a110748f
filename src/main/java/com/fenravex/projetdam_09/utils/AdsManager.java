/*
 * Static helpers that request native, banner, interstitial and rewarded interstitial ads, taking
 * ad unit ids from string resources except for the banner, which arrives already configured. Loads
 * run asynchronously: a loaded native or rewarded interstitial ad is passed to the caller's
 * interface, and the caller shows it later. An interstitial the caller already holds is shown
 * through showInterstitialAd.
 */
package com.fenravex.projetdam_09.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.fenravex.projetdam_09.R;
import com.fenravex.projetdam_09.interfaces.NativeAdInterface;
import com.fenravex.projetdam_09.interfaces.RewardedIntertitalAdInterface;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

/**
 * Loads and shows the app's ads. Callers are told only when an ad has loaded; a failed load is
 * logged and nothing else happens.
 */
public class AdsManager {
    private static final String TAG = "AdsManager";

    /**
     * The ad unit id is read from the context's resources on each call, and the loader is built
     * for this one load and not kept.
     */
    public static void loadNativeAd(Context context, NativeAdInterface nativeAdInterface) {
        AdLoader adLoader = new AdLoader.Builder(context, context.getString(R.string.native_ad_unit_id))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // The caller receives the ad object and decides where to show it; nothing
                        // is cached here.
                        nativeAdInterface.onNativeAdReady(nativeAd);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, "native ad failed to load: " + loadAdError.getCode() + " " + loadAdError.getMessage());
                    }
                })
                .build();
        // Starts the asynchronous load; the method returns before either callback runs.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    // The caller has already set the banner's ad unit id and added it to its container.
    public static void loadBanner(Activity activity, AdView adView) {
        // Replaces any listener already on the view; both callbacks only log, so the caller learns
        // nothing of the outcome through this method.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d(TAG, "banner loaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(TAG, "banner failed to load: " + loadAdError.getCode() + " " + loadAdError.getMessage());
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * A null ad, such as one that never loaded, is skipped silently instead of shown.
     */
    public static void showInterstitialAd(Activity activity, InterstitialAd interstitialAd) {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
    }

    public static void loadRewardedInterstitialAd(Activity activity, RewardedIntertitalAdInterface rewardedInterface) {
        // The activity serves both as the load context and as the source of the ad unit id string.
        RewardedInterstitialAd.load(activity, activity.getString(R.string.rewarded_interstitial_ad_unit_id),
                new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedInterstitialAd ad) {
                        // Only a successful load reaches the caller; on failure the interface is
                        // never called, so a caller waiting on it gets no signal.
                        rewardedInterface.onRewardedAdReady(ad);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, "rewarded interstitial failed to load: " + loadAdError.getCode() + " " + loadAdError.getMessage());
                    }
                });
    }
}
