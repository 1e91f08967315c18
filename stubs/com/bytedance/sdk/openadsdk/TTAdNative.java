/*
 * Stand-in for the Pangle ad SDK: the ad loader. Each load answers on the main looper with a
 * stand-in ad for the slot's code id, or with onError for an empty code id.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import standin.StandInAd;

public class TTAdNative {
    static final int COLOR = 0xFF3F51B5;
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    static String label(String kind, AdSlot slot) {
        return "Ad · Pangle " + kind + " · " + slot.getCodeId();
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    /** Answers on the main looper: onError for an empty code id, else the loaded answer. */
    private static void answer(AdSlot slot, Runnable loaded, Runnable failed) {
        StandInAd.post(StandInAd.blank(slot.getCodeId()) ? failed : loaded);
    }

    /**
     * timeoutMs is ignored and onTimeout is never called here, unlike Pangle, which reports a
     * timeout when the splash load runs past it.
     */
    public void loadSplashAd(AdSlot slot, SplashAdListener l, int timeoutMs) {
        answer(slot, () -> l.onSplashAdLoad(new TTSplashAd(context, label("splash", slot))),
                () -> l.onError(StandInAd.EMPTY_ID, StandInAd.EMPTY_ID_MSG));
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener l) {
        answer(slot, () -> {
            TTRewardVideoAd ad = new TTRewardVideoAd(label("reward video", slot));
            // Loaded and cached come back to back here, while Pangle reports cached only once the
            // video has been downloaded.
            l.onRewardVideoAdLoad(ad);
            l.onRewardVideoCached(ad);
        }, () -> l.onError(StandInAd.EMPTY_ID, StandInAd.EMPTY_ID_MSG));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener l) {
        answer(slot, () -> {
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
            // Same back-to-back order as the reward video, while Pangle reports cached after the
            // download.
            l.onFullScreenVideoAdLoad(ad);
            l.onFullScreenVideoCached(ad);
        }, () -> l.onError(StandInAd.EMPTY_ID, StandInAd.EMPTY_ID_MSG));
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener l) {
        loadExpress(slot, l, "banner", 60, false);
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener l) {
        loadExpress(slot, l, "feed", 180, false);
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener l) {
        loadExpress(slot, l, "interstitial", 0, true);
    }

    private void loadExpress(AdSlot slot, NativeExpressAdListener l, String kind, int heightDp,
                             boolean interstitial) {
        answer(slot, () -> {
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.getAdCount(); i++) {
                ads.add(new TTNativeExpressAd(context, label(kind, slot), heightDp, interstitial));
            }
            l.onNativeExpressAdLoad(ads);
        }, () -> l.onError(StandInAd.EMPTY_ID, StandInAd.EMPTY_ID_MSG));
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener l) {
        answer(slot, () -> {
            List<TTFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.getAdCount(); i++) {
                ads.add(new TTFeedAd(slot.getCodeId()));
            }
            l.onFeedAdLoad(ads);
        }, () -> l.onError(StandInAd.EMPTY_ID, StandInAd.EMPTY_ID_MSG));
    }
}
