/*
 * Stand-in for the Pangle ad SDK: a loaded full-screen video ad (the app only keeps it).
 */
package com.bytedance.sdk.openadsdk;

public class TTFullScreenVideoAd {
    TTFullScreenVideoAd() {
    }
}
