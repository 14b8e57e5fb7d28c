// Stand-in for Google Mobile Ads RewardedAdLoadCallback.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback {
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {}
    public void onAdLoaded(RewardedAd ad) {}
}
