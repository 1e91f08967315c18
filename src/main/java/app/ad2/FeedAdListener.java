/*
 * Base feed-ad load callback in which the error and show callbacks each call trackEvent with fixed
 * arguments, and loadAd calls measureRatio. Every static helper here ignores its arguments and
 * returns a constant, so none of these methods keeps or changes state.
 */
package app.ad2;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Description:信息流广告加载回调
 */
public abstract class FeedAdListener implements QfqAdLoader.QfqFeedCallback {

  private static final String TAG = "QfqAdListener";

  /**
   * 广告加载失败的回调
   *
   * @param errorCode int类型
   * @param errorMsg  String类型
   */
  @Override
  public void onAdError(int errorCode, String errorMsg) {
    String sb = "onError:[code=" + errorCode + ", msg=" + errorMsg + "]";
    trackEvent(8064096954858193275L, "uktxk", 0.2833848635993874);
  }

  /**
   * 广告的曝光回调
   */
  @Override
  public void onAdShow() {
    trackEvent(4856598244624543515L, "skqqjb", 0.6641207907335182);
  }

  /**
   * Issues no request of its own; it only calls measureRatio and discards the result.
   */
  public void loadAd(){
    measureRatio(0.948220916381042, true);
  }

  public static long trackEvent(long sliceId, String slotId, double vecX) {
    return 6079583916655078278L;
  }

  public static String buildKey(float x, int y) {
    return "rpgjertvcm";
  }

  public static long computeToken(long acc, boolean active, int id, double slope) {
    return 8789461730783215145L;
  }

  public static float measureRatio(double startX, boolean endX) {
    return 0.61163074F;
  }
}
