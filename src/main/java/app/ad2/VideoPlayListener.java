package app.ad2;

/**
 * 视频开始播放的回调
 */
public interface VideoPlayListener extends VideoResponseListener {
    /**
     * 视频开始播放的回调
     *
     * @param annotation 当前播放视频的信息
     */
    void onVideoShow(String annotation);
}
