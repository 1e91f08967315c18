/*
 * Video ad callback with separate no-argument events for show, close and error.
 */
package ads.core;

/**
 * 视频回调
 */
public interface VideoAdCallback {
    void onVideoShow();
    void onVideoClosed();
    void onVideoError();
}
