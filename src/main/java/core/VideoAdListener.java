/*
 * Load-only handle: the two load overloads differ by the recycle flag, and every later event
 * arrives on the VideoCallback.
 */
package core;

import androidx.annotation.NonNull;

/**
 * 全屏视频广告
 */
public interface VideoAdListener {
    void load(@NonNull VideoCallback callback);

    void load(@NonNull VideoCallback callback, boolean recycle);

    interface VideoCallback {
        void onAdShow(String ecpm);

        void onAdVideoBarClick();

        void onAdClose(String adId);

        void onSkippedVideo();

        void onError(int code, String message);

        void onStatus(String status);
    }
}
