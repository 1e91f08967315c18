/*
 * Stand-in for the GroMore ad SDK: the reward that a watched ad verifies (the app reads nothing
 * from it).
 */
package com.bytedance.msdk.api.reward;

public interface RewardItem {
}
