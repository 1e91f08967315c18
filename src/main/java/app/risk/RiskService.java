package app.risk;

import android.content.Context;

/**
 * The risk check of the ad SDK (AdSdkFacade.getConfig()): ad limits of the day, the device report
 * and the pages that stop a risky device.
 */
public interface RiskService {

    boolean isSplashLimited();

    boolean isFeedLimited();

    void reportEnvironment(boolean showDialog, String reason, String subReason);

    boolean scheduleNotice(boolean enabled);

    void scheduleCheck();

    boolean wasShownToday();

    void initSdk(Context context, String secretKey, RiskCallback callback);

    void notifyCallback(Context context, String secretKey);

    interface RiskCallback {
        /** 1: risky device, 2: safe, 0: no verdict. */
        void onResult(int status);
    }
}
