/*
 * Static helpers the popup, risk and analytics tests share: the key the extras and JSON use, an ad
 * SDK start, a main-looper clock step and a text read.
 */
package popups;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

import ads.core.AdConfig2;
import ads.core.AdSdkFacade;

/** What the popup, risk and analytics tests share. */
final class Popups {

    /** The extras' and JSON keys of these parts are hidden strings; both sides read them through the helper. */
    static final String KEY = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Holds static members only, so it is never instantiated.
     */
    private Popups() {
    }

    /** Starts the ad SDK as the app does once the privacy screen is accepted (it also opens MMKV). */
    static void startSdk() {
        // Each call builds a new config and hands it to initWithConfig, so the tests that run this
        // in @Before start the SDK afresh every time.
        AdSdkFacade.initWithConfig(RuntimeEnvironment.getApplication(),
                new AdConfig2.Builder().appId("YOUR_APP_ID").sdkVersion("5.5.4").debug(false).build());
    }

    /** Moves the clock on and runs what falls due on the main thread. */
    static void idle(long millis) {
        // Advances the paused main looper's clock and runs every message due in that span;
        // idle(1900) followed by idle(200) runs all that falls due within 2100 ms.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String text(Activity activity, int id) {
        // Casts without a check, so an id that is missing or is not a TextView fails the test with
        // an exception instead of returning text.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
