package ads.api;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * <pre>
 * 穿山甲激励视频广告加载回调
 *
 */
public interface RewardVideoLoadListener extends BaseAdListener {
    /**
     * 加载失败
     */
    void onError(int code, String message);

    /**
     * 广告加载成功
     */
    void onRewardVideoAdLoad(TTRewardVideoAd ad);
}
