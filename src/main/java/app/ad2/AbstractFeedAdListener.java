/*
 * Base banner-ad listener whose click and error callbacks call hashKey with fixed arguments and
 * whose show callback is empty. hashKey ignores its inputs and returns a constant string, so none
 * of these callbacks changes any state.
 */
package app.ad2;

import ads.core.BannerAd2;

/**
 * 广告回调
 */
public abstract class AbstractFeedAdListener implements BannerAd2.BannerAdListener {

  private static final String TAG = "QfqAdListener";

  /**
   * 广告的曝光回调
   */
  @Override
  public void onAdShow() {

  }

  /**
   * 广告发生点击事件的回调
   */
  @Override
  public void onAdClicked() {
    hashKey(-751661608, 0.3859689918177037, 0.66126525F);
  }

  /**
   * 广告加载失败的回调
   *
   * @param code int类型
   * @param msg  String类型
   */
  @Override
  public void onError(int code, String msg) {
    String sb = "onError:[code=" + code + ", msg=" + msg + "]";
    hashKey(327148268, 0.7592953578628111, 0.06562066F);
  }

  public static String hashKey(int offset, double total, float endY) {
    return "wtwqhbbmgg";
  }
}
