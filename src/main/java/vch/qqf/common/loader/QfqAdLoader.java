/*
 * Gathers the app's ad calls that the common library reaches through QfqSdkInfo.getQfqAdLoader.
 * Older methods take an activity, a type code and a tag id, with the small callbacks declared
 * here; newer ones take an AdConfig and report through IAdCallback. cacheAd and cacheMixVideo
 * prepare ads ahead of time, and isAdCached asks about a given type and code.
 */
package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;

/**
 * The app's ad loading, handed to the common library. currentType / adType: 0 feed, 1 splash,
 * 3 interaction, 4 video, 5 full-screen video, 6 native feed.
 */
public interface QfqAdLoader {
    void loadSplash(Activity activity, ViewGroup adContainer, String tagId, QfqSplashGoCallback callback);

    void loadInteraction(Activity activity, int currentType, String tagId, QfqInteractionCallback callback);

    /**
     * The three loadVideo overloads differ only in their callback: QfqVideoCallback reports the
     * end, QfqVideoCallback2 also reports the show, and the AdConfig form reports through
     * IVideoCallback.
     */
    void loadVideo(Activity activity, int currentType, String tagId, QfqVideoCallback callback);

    void loadVideo(Activity activity, int currentType, String tagId, QfqVideoCallback2 callback);

    /**
     * The two text overloads match AdConfig's dialogType: txt1 and txt2 for the plain dialog, and
     * preDesc, maxNum and unit for type 1.
     */
    void loadVideoWithDialog(Activity activity, int currentType, String tagId, String txt1, String txt2, QfqVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int currentType, String tagId, String preDesc, int maxNum, String unit, QfqVideoCallback callback);

    void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback);

    void loadNativeFeed(Activity activity, int currentType, ViewGroup container, String tagId, QfqFeedCallback callback);

    /**
     * Same as the overload above, with the ad size given explicitly as width and height.
     */
    void loadNativeFeed(Activity activity, int currentType, ViewGroup container, int width, int height, String tagId, QfqFeedCallback callback);

    void loadMobadCpuAd(Activity activity, ViewGroup container, String placeCode, QfqCpuAdCallback callback);

    void cacheAd(Activity activity, int adType, String adCode);

    boolean isAdCached(Activity activity, int adType, String adCode);

    void cacheMixVideo(Activity activity, String fullscreenAdCode, String videoAdCode);

    /**
     * This loadFeed overload takes no callback, so its caller hears nothing about a show or an
     * error.
     */
    void loadFeed(Activity activity, ViewGroup adContainer, String tagId);

    void loadFeed(Activity activity, ViewGroup adContainer, String tagId, QfqFeedCallback callback);

    void loadFeed(Activity activity, ViewGroup adContainer, int feedType, String tagId, QfqFeedCallback callback);

    interface QfqSplashGoCallback {
        void onClick();

        void onClose();

        void onError();
    }

    interface QfqInteractionCallback {
        void onAdShow();

        void onFinish();
    }

    interface QfqVideoCallback {
        void onFinish(boolean success);
    }

    interface QfqVideoCallback2 {
        void onAdShow();

        void onFinish(boolean success);
    }

    interface QfqFeedCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }

    /**
     * Adds an onAdShow that passes the ad object as a generic type, next to the plain onAdShow it
     * inherits, plus a dislike event.
     */
    interface QfqNativeFeedCallback extends QfqFeedCallback {
        <T> void onAdShow(T ad);

        void onDislike();
    }

    interface QfqCpuAdCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }
}
