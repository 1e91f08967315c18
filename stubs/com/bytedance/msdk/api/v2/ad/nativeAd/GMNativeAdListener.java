/*
 * Stand-in for the GroMore ad SDK: what a native ad on screen reports.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

public interface GMNativeAdListener {
    void onAdClick();

    void onAdShow();
}
