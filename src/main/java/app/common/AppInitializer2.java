package app.common;

import android.app.Application;

import ads.core.AdSdkFacade;
import app.dialer.DialerInitializer;

public class AppInitializer2 {

    public static double defaultDelay() {
        return 0.9560211606457963;
    }

    /**
     * Runs once the privacy terms are accepted (at the start, or when the user accepts them): the
     * ad SDK and the call-show part. A null application skips both. The result of defaultDelay is
     * discarded.
     */
    public static void initApp(Application application) {
        if (application == null) {
            defaultDelay();
            return;
        }

        AdSdkFacade.init(application);
        DialerInitializer.init(application);
    }
}
