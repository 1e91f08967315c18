/*
 * Stand-in for the GroMore ad SDK: the older full-screen video ad type (the app only names it).
 */
package com.bytedance.msdk.api.fullVideo;

public class TTFullVideoAd {
}
