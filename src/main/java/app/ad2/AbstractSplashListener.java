/*
 * Base video-ad listener whose onAdClose passes the ad id to the overridable onComplete hook.
 * onError and onSkippedVideo call static helpers, while the show, click and status callbacks at
 * most build a local string. Every static helper ignores its arguments and returns a fixed value
 * or does nothing.
 */
package app.ad2;

import core.VideoAdListener;

/**
 * 广告回调
 */
public abstract class AbstractSplashListener implements VideoAdListener.VideoCallback {

  private static final String TAG = "QfqAdListener";

  /**
   * 广告加载失败的回调
   *
   * @param errorCode int类型
   * @param errorMsg  String类型
   */
  @Override
  public void onError(int errorCode, String errorMsg) {
    StringBuilder sb = new StringBuilder();
    sb.append("onError:[code=");
    sb.append(errorCode);
    sb.append(",msg=");
    sb.append(errorMsg);
    sb.append("]");
    computeSeed(-1205432569, 1131844766, 0.31852362453834526);
  }

  /**
   * 广告的曝光回调
   */
  @Override
  public void onAdShow(String data) {
    StringBuilder sb = new StringBuilder();
    sb.append("onAdShow ecpm:");
    sb.append(data);
  }

  @Override
  public void onAdVideoBarClick() {

  }

  @Override
  public void onStatus(String status) {

  }

  @Override
  public void onSkippedVideo() {
    computeScore();
  }

  /**
   * 广告关闭
   */
  @Override
  public void onAdClose(String adId) {
    // Subclasses react to a closed ad by overriding onComplete, which is empty by default.
    onComplete(adId);
  }

  public void onComplete(String adId) {
  }

  public static void handleLoad(boolean flag, long difference) {
  }

  public static void handleShow(boolean flag, float stop) {
  }

  public static float computeScore() {
    return 0.6811147F;
  }

  public static long computeSeed(int startAngle, int mode, double length) {
    return 8378603842889870547L;
  }

  public static String buildLabel() {
    return "jngkrhyhlc";
  }

}
