/*
 * Contract for putting a banner ad into a ViewGroup and removing it again, with events sent to a
 * non-null listener. attachBannerWithRefresh adds a flag for automatic refresh.
 */
package ads.core;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Banner广告
 */
public interface BannerAd2 {
    void attachBannerWithRefresh(ViewGroup container, @NonNull BannerAdListener listener, boolean autoRefresh);

    void attachBanner(ViewGroup container, @NonNull BannerAdListener listener);

    void detachBanner();

    /**
     * Every listener method is annotated to run on the main thread, so implementations may touch
     * views directly.
     */
    interface BannerAdListener {
        @MainThread
        void onError(int code, String message);

        @MainThread
        void onAdClicked();

        @MainThread
        void onAdShow();
    }
}
