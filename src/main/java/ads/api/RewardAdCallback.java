/*
 * Listener interface for rewarded video notifications: click, playback start and end, skip,
 * dismissal, reward verification and errors.
 */
package ads.api;

public interface RewardAdCallback {

  void onAdClicked();

  void onVideoPlayStart();
  void onPageDismiss();

  void onRewardVerify();
  void onVideoPlayEnd();
  void onSkippedVideo();
  void onVideoPlayError(int p0, int p1);

  void onError(int p0 ,String msg);
}
