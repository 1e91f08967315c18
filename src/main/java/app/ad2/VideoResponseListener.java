package app.ad2;

/**
 * 视频播放结束的回调
 */
public interface VideoResponseListener
{
    /**
     * 视频播放结束的回调
     *
     * @param isValidClick 是否满足有效行为
     */
    void onResponse(boolean isValidClick, String errorMsg);

    /**
     * 视频跳过回调
     */
    void onVideoSkip();
}
