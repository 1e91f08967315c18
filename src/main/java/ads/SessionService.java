/*
 * Requests an ad by type and code for an activity. Results come back with their session id and
 * value, dialog close is reported separately, and dispose releases the service.
 */
package ads;

import android.app.Activity;

/**
 * 会话广告请求：登记会话后由宿主按类型展示广告，结果按会话回传。
 */
public interface SessionService {
    void request(Activity activity, int adType, String adCode, Listener listener);

    void dispose();

    interface Listener {
        void onDialogClose();

        void onResult(String sessionId, String value);
    }
}
