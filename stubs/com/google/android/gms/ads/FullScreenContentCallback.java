package com.google.android.gms.ads;

/** Stand-in for a full-screen ad's callback; it reaches no ad server. */
public interface FullScreenContentCallback {
    void onAdDismissedFullScreenContent();

    void onAdFailedToShowFullScreenContent(AdError adError);
}
