package app.ad2;

/**
 * 视频播放的监听回调
 */
public interface VideoShowListener extends VideoResponseListener {

  /**
   * 视频开始播放
   *
   */
  void onVideoShow();

}
