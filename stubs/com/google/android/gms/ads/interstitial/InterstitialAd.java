package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/** Stand-in for an interstitial ad; it reaches no ad server. A shown ad closes at once. */
public class InterstitialAd {
    private FullScreenContentCallback callback;

    private boolean shown;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        context.getMainExecutor().execute(() -> {
            if (network != null && network.isConnected()) {
                callback.onAdLoaded(new InterstitialAd());
            } else {
                callback.onAdFailedToLoad(new LoadAdError("Network error"));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (shown) {
            callback.onAdFailedToShowFullScreenContent(new AdError("Ad already shown"));
        } else {
            shown = true;
            // Unlike the real SDK, which waits until the user closes the ad, this stub shows
            // nothing and queues the dismissal at once.
            activity.getMainExecutor().execute(callback::onAdDismissedFullScreenContent);
        }
    }
}
