package ads.api;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * <pre>
 * 穿山甲全屏视频广告加载回调
 *
 */
public interface FullScreenLoadListener extends BaseAdListener {
    /**
     * 加载失败
     */
    void onError(int code, String message);


    /**
     * 广告加载成功
     */
    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
}
