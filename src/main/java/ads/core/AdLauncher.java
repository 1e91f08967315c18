/*
 * Opens the ad page for a code, with an optional fullTranslucent flag.
 */
package ads.core;

import android.app.Activity;

/**
 * 弹窗广告页启动器
 */
public interface AdLauncher {
    void openDetail(Activity activity, String adCode);

    void openDetailWithFlag(Activity activity, String adCode, boolean fullTranslucent);
}
