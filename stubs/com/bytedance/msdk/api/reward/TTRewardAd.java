/*
 * Stand-in for the GroMore ad SDK: the older rewarded ad type (the app only names it).
 */
package com.bytedance.msdk.api.reward;

public class TTRewardAd {
}
