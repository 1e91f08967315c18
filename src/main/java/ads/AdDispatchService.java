/*
 * Loads an ad by type and code for an activity and reports dialog close or an error; dispose
 * releases the service.
 */
package ads;

import android.app.Activity;

/**
 * 先弹奖励弹窗、再展示视频广告的服务。
 */
public interface AdDispatchService {
    void load(Activity activity, int adType, String adCode, Listener listener);

    void dispose();

    interface Listener {
        void onDialogClose();

        void onError(String message);
    }
}
