/*
 * Stand-in for the Pangle ad SDK: a feed ad, a large-image native ad with a title and a text and
 * no image or video to fetch.
 */
package com.bytedance.sdk.openadsdk;

import android.graphics.Bitmap;
import android.view.View;

import java.util.Collections;
import java.util.List;

public class TTFeedAd extends TTNativeAd {
    private final String codeId;

    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }

    TTFeedAd(String codeId) {
        this.codeId = codeId;
    }

    /** Large image. */
    public int getImageMode() {
        // Always large image here, while Pangle returns the served ad's mode.
        return 3;
    }

    public String getTitle() {
        return "Ad · Pangle feed";
    }

    public String getDescription() {
        return "Stand-in ad for code " + codeId;
    }

    public Bitmap getAdLogo() {
        // Null here, while Pangle gives the ad-source logo bitmap.
        return null;
    }

    public List<TTImage> getImageList() {
        return Collections.emptyList();
    }

    /** Only video ads have a view of their own. */
    public View getAdView() {
        return null;
    }

    /** The stand-in's feed ads hold no video. */
    public void setVideoAdListener(VideoAdListener listener) {
    }
}
