package app.common;

import android.app.Application;

import ads.core.AdSdkFacade;

public class AppInitializer2 {

    public static double defaultDelay() {
        return 0.9560211606457963;
    }

    /**
     * A null application skips SDK init. The result of defaultDelay is discarded.
     */
    public static void initApp(Application application) {
        if (application == null) {
            defaultDelay();
            return;
        }

        AdSdkFacade.init(application);
    }
}
