/*
 * The banner contract: show into a container with a listener for show, click, error and close
 * events; destroy releases the banner.
 */
package ads.core;

import android.view.ViewGroup;

/**
 * Banner广告
 */
public interface BannerAd {
    void show(ViewGroup container, BannerAdListener listener);

    void destroy();

    interface BannerAdListener {
        void onAdShow();

        void onAdClicked();

        void onError(int code, String message);

        void onClose();
    }
}
