/*
 * Lifecycle of a splash ad built by AdTypes: show it into a container, with or without caching,
 * then destroy it. AdLoadCallback reports show, click, timeout, error with a backup channel, and
 * success.
 */
package ads.core;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * 开屏广告
 */
public interface AdLoader {
    void show(ViewGroup container, @NonNull AdLoadCallback callback);

    void show(ViewGroup container, @NonNull AdLoadCallback callback, boolean shouldCache);

    void destroy();

    interface AdLoadCallback {
        void onAdShow(String channel, String ecpm);

        void onAdClicked();

        void onTimeout();

        void onError(int code, String message, String backupChannel);

        void onAdSuccess();
    }
}
