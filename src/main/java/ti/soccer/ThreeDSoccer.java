/*
 * Shows full-screen interstitial ads inside an SDL game activity, and loads or shows them only
 * when asked. onCreate just initializes the ads SDK. LoadInt requests one ad, ShowInt displays it
 * if ready, and ResetInt clears the state. Static fields hold at most one cached ad and a single
 * in-progress flag. After an ad is dismissed, fails to show or fails to load, the cache is
 * emptied, so LoadInt must be called again before the next ShowInt.
 */
package ti.soccer;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import org.libsdl.app.SDLActivity;

public class ThreeDSoccer extends SDLActivity {
    /**
     * The single cached ad: null means none is ready, and ShowInt only displays an ad when this is
     * non-null.
     */
    private static InterstitialAd mInterstitialAd;

    /**
     * Prevents overlapping requests: it is set before a load starts and cleared in every load and
     * show callback.
     */
    private static boolean isLoading = false;

    private static long lastFailedTime = 0;
    private final String INTERSTITIAL_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Chỉ init SDK, KHÔNG auto load
        MobileAds.initialize(this, initializationStatus -> {
            Log.d("Ads", "MobileAds initialized - NOT auto loading, wait for LoadInt()");
        });

        // On API 30 and later, lets the game draw edge to edge behind the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
        }
    }

    // HÀM LOAD CHÍNH - private internal
    private void loadAdInternal() {
        // These two early returns make loading repeatable without harm: calling LoadInt three
        // times before the first request finishes sends one request, and calling it with an ad
        // already cached sends none.
        if (isLoading) {
            Log.d("Ads", "Already loading, skip");
            return;
        }
        if (mInterstitialAd != null) {
            Log.d("Ads", "Ad already ready, skip load");
            return;
        }

        // Set before the asynchronous load so that a second call arriving before any callback
        // fires is rejected.
        isLoading = true;
        Log.d("Ads", "Loading interstitial...");

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(ThreeDSoccer.this, INTERSTITIAL_ID, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                Log.d("Ads", "Ad READY - call ShowInt() when you want to show");
                mInterstitialAd = interstitialAd;
                isLoading = false;

                // Both handlers drop the used ad, so ShowInt logs "not ready" until a new load
                // completes.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d("Ads", "Ad dismissed - auto reloading next ad not!");
                        mInterstitialAd = null;
                        isLoading = false;
                        // BỎ auto load - chờ gọi LoadInt()
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d("Ads", "Failed to show: " + adError.getMessage());
                        mInterstitialAd = null;
                        isLoading = false;
                        // BỎ auto retry
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("Ads", "Load failed: " + loadAdError.getMessage());
                mInterstitialAd = null;
                isLoading = false;
                // The failure time is stored, and with the flag cleared a later LoadInt can retry.
                lastFailedTime = System.currentTimeMillis();
                // BỎ retry - retry qua LoadInt()
            }
        });
    }

    public void LoadInt() {
        // Posts the load to the UI thread, so callers on other threads, such as the game loop, can
        // use it.
        runOnUiThread(this::loadAdInternal);
    }

    public void loadInt() { LoadInt(); }

    public void ShowInt() {
        runOnUiThread(() -> {
            if (mInterstitialAd != null) {
                Log.d("Ads", "Showing ad now");
                mInterstitialAd.show(ThreeDSoccer.this);
            } else {
                Log.d("Ads", "ShowInt() called but ad NOT ready - isLoading=" + isLoading + " - call LoadInt() first");
            }
        });
    }

    public void showInt() { ShowInt(); }

    // KHÔNG có auto load
    public void showAds() { }

    public void hideAds() { }

    public void hideAds2() { hideAds(); }

    public void ResetInt() {
        runOnUiThread(() -> {
            // Clears the cache and the flag, but a request still in progress can set
            // mInterstitialAd again when its callback fires.
            mInterstitialAd = null;
            isLoading = false;
            Log.d("Ads", "ResetInt() - cleared");
        });
    }
}
