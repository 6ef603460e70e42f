/*
 * Tests start the ThreeDSoccer activity under Robolectric and check, in order, the messages it
 * logs under the "Ads" tag. Ad load and dismiss callbacks are posted to the main looper, so they
 * fire only when a test calls idle(). Calls made before idle() therefore still see a load as
 * pending or a dismissal as not yet run.
 */
package ti.soccer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ThreeDSoccerTest {
    /**
     * These are exact full log messages, so any change in ThreeDSoccer's wording breaks the
     * assertions.
     */
    static final String LOADING = "Loading interstitial...", READY = "Ad READY - call ShowInt() when you want to show",
            SHOWING = "Showing ad now", NOT_READY = "ShowInt() called but ad NOT ready - isLoading=false - call LoadInt() first";

    // Starts as Android does; reset clears the static ad state.
    static ThreeDSoccer launch(boolean reset) {
        var intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("ti.soccer");
        // This checks that the manifest's launcher activity is ThreeDSoccer.
        assertEquals(ThreeDSoccer.class.getName(), intent.getComponent().getClassName());
        var game = Robolectric.buildActivity(ThreeDSoccer.class, intent).setup().get();
        if (reset) {
            game.ResetInt();
            // Clearing the log drops the launch and reset messages, so each test's assertions
            // start from its own first call.
            ShadowLog.clear();
        }
        return game;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void assertAds(String... lines) {
        // Only the message text is compared, and order and repeats both count.
        assertEquals(List.of(lines), ShadowLog.getLogsForTag("Ads").stream().map(item -> item.msg).toList());
    }

    @Test
    public void startsAndInitializesAdsWithoutLoading() {
        assertEquals(R.style.AppTheme, launch(false).getApplicationInfo().theme);
        assertAds("MobileAds initialized - NOT auto loading, wait for LoadInt()");
    }

    @Test
    public void loadsSkipsAndShowsOnce() {
        var game = launch(true);
        game.LoadInt();
        // The first load is still queued, so this call only logs a skip.
        game.loadInt();
        idle();
        game.LoadInt();
        game.ShowInt();
        idle();
        game.LoadInt();
        idle();
        game.ShowInt();
        // No idle() runs between these two shows, so the same ad is shown twice; the failure is
        // logged and the next ShowInt() finds no ad.
        game.showInt();
        game.ShowInt();
        assertAds(LOADING, "Already loading, skip", READY, "Ad already ready, skip load", SHOWING,
                "Ad dismissed - auto reloading next ad not!", LOADING, READY, SHOWING, SHOWING, "Failed to show: Ad already shown", NOT_READY);
    }

    @Test
    public void failedLoadWaitsForNextLoadInt() {
        var game = launch(true);
        var manager = game.getSystemService(ConnectivityManager.class);
        var connected = manager.getActiveNetworkInfo();
        var network = shadowOf(manager);
        // With no active network, the queued load fails.
        network.setActiveNetworkInfo(null);
        game.LoadInt();
        idle();
        network.setActiveNetworkInfo(connected);
        game.LoadInt();
        idle();
        assertAds(LOADING, "Load failed: Network error", LOADING, READY);
    }

    @Test
    public void resetDropsAdAndLoadingState() {
        var game = launch(true);
        game.LoadInt();
        game.ResetInt();
        game.LoadInt();
        idle();
        // Both queued loads deliver their callbacks, including the one made before the first
        // reset, so READY is logged twice.
        game.ResetInt();
        game.ShowInt();
        assertAds(LOADING, "ResetInt() - cleared", LOADING, READY, READY, "ResetInt() - cleared", NOT_READY);
    }
}
