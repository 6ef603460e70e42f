package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/** Stand-in for an interstitial's load callback; it reaches no ad server. */
public interface InterstitialAdLoadCallback {
    void onAdLoaded(InterstitialAd interstitialAd);

    void onAdFailedToLoad(LoadAdError loadAdError);
}
