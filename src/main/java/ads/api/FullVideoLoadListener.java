package ads.api;

import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;

/**
 * <pre>
 * 穿山甲全屏视频广告加载回调
 *
 */
public interface FullVideoLoadListener extends BaseAdListener {
    /**
     * 加载完成
     */
    void onFullVideoAdLoad(TTFullVideoAd ad);

    /**
     * 加载失败
     */
    void onError(int code, String message);

}
