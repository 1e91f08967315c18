/*
 * Base listener for reward-ad events, where each callback either logs, calls one of the static
 * helpers at the bottom, or does nothing. Two callbacks pass their data on to overridable hooks:
 * onError logs a formatted line and then hands its four arguments to onFailure, and onAdClose
 * hands the ad id to onComplete. Subclasses override those hooks rather than the interface
 * methods. The static helpers ignore their arguments and only return fixed values or do nothing.
 */
package app.ad2;

import android.util.Log;

import java.util.Locale;

import ucab.AdRequestCallback;

/**
 * 广告事件统一回调
 */
public abstract class AbstractAdListener implements AdRequestCallback.RewardEvents {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onStatus(String msg) {
        logEvent("xyswhbrud", -1980527715, false);
    }

    @Override
    public void onInstalled() {
    }

    @Override
    public void onDownloadFinished() {
        hashLong(-8263281252082039846L);
    }

    @Override
    public void onRewardVerify() {
        computeWeight(0.6379351601499488, 372763198, -1046366934, 0.9467258F);
    }

    @Override
    public void onSkippedVideo() {
        applyConfig(true, true, 0.40566285241978406);
    }

    /**
     * 广告的曝光回调
     */
    @Override
    public void onAdShow(String message) {
        String sb = "onAdShow ecpm:" + message;
        computeWeight(0.19636482611048656, -1133034892, 1589116223, 0.18023449F);
    }

    @Override
    public void onAdVideoBarClick() {
        logEvent("twuaupfvo", 1711553095, true);
    }

    /**
     * 广告下载文件失败的回调
     */
    @Override
    public void onDownloadFailed(int errorCode, String errorMsg) {
        // Download failures are only logged under the class tag, and no hook is called for them.
        Log.e(TAG, "onDownloadFailed:[code=" + errorCode + ",msg=" + errorMsg + "]");
    }

    /**
     * 广告加载失败的回调
     */
    @Override
    public void onError(int code, String message, String requestId, String originalResponse) {
        // Uses the default locale. requestId and originalResponse fill the errChannel and
        // backupChannel slots, matching the parameter names of onFailure.
        String msg = String.format(Locale.getDefault(), "onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]", code,message,requestId,originalResponse);
        Log.e(TAG, msg);
        // Logging happens before forwarding, so a subclass that overrides onFailure still gets the
        // error line in the log.
        onFailure(code, message, requestId, originalResponse);
    }

    /**
     * 带出错渠道和备用渠道的加载失败
     */
    public void onFailure(int code, String message, String errChannel, String backupChannel) {
    }

    public void onError(int code, String message) {
    }

    /**
     * 广告关闭
     */
    @Override
    public void onAdClose(String adId) {
        // The close event reaches subclasses only through onComplete, which is empty by default.
        onComplete(adId);
    }

    public void onComplete(String adId) {
    }

    /**
     * Ignores its argument and always returns false.
     */
    public static boolean checkFlag(boolean value) {
        return false;
    }

    public static void applyConfig(boolean first, boolean second, double delay) {

    }

    public static double computeWeight(double x, int y, int total, float width) {
        return 0.8578958898155368;
    }

    public static void logEvent(String w, int x, boolean score) {

    }

    public static int hashLong(long val) {
        return -1599752423;
    }
}
