/*
 * Stand-in for the Baidu ad SDK: the content feed view (news items with ads among them).
 * requestData answers on the main looper: an error for an empty app id, else one content item and
 * one ad item, each reporting its impression once on screen and its click when clicked.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

import standin.StandInAd;

public class CpuAdView extends LinearLayout {
    private final String appSid;
    private final int channelId;
    private final CpuAdViewInternalStatusListener listener;

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String message);

        void onAdClick();

        void onAdImpression(String impressionAdNums);

        void onContentClick();

        void onContentImpression(String impressionContentNums);

        void onExitLp();

        void onLpContentStatus(Map<String, Object> status);
    }

    /**
     * The context is passed on, but param is never read here, so its font size and custom user id
     * change nothing; the Baidu view applies them to the feed it loads.
     */
    public CpuAdView(Context context, String appSid, int channelId, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        setOrientation(VERTICAL);
        this.appSid = appSid;
        this.channelId = channelId;
        this.listener = listener;
    }

    public void requestData() {
        StandInAd.post(() -> {
            if (StandInAd.blank(appSid)) {
                listener.loadDataError(StandInAd.EMPTY_ID_MSG);
                return;
            }
            TextView content = StandInAd.view(getContext(), "Baidu content feed · channel " + channelId, 0xFF1E88E5, 120);
            content.setOnClickListener(v -> listener.onContentClick());
            TextView ad = StandInAd.view(getContext(), "Ad · Baidu content feed · " + appSid, 0xFF1565C0, 120);
            ad.setOnClickListener(v -> listener.onAdClick());
            addView(content);
            addView(ad);
            StandInAd.onShown(this, () -> {
                listener.onContentImpression("1");
                listener.onAdImpression("1");
            });
        });
    }
}
