package com.fenravex.projetdam_09.interfaces;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

/**
 * Told when AdsManager.loadRewardedInterstitialAd has a rewarded interstitial ready, and when a
 * reward is earned.
 */
public interface RewardedIntertitalAdInterface {
    void onRewardedAdReady(RewardedInterstitialAd ad);

    void onEarnedRewardedAd(RewardItem item);
}
