package ads.api;

import com.bytedance.msdk.api.reward.TTRewardAd;

/**
 * <pre>
 * 穿山甲激励视频广告加载回调
 *
 */
public interface RewardAdLoadListener extends BaseAdListener {

    /**
     * 穿山甲加载广告成功, 特指加载成功,
     */
     void onRewardAdLoad(TTRewardAd ad);

    /**
     * 穿山甲加载广告失败, 特指加载失败
     */
     void onError(int code, String message);

}
