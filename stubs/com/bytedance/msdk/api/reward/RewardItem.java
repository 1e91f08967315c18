/*
 * Stand-in for the GroMore ad SDK: the reward that a watched ad verifies.
 */
package com.bytedance.msdk.api.reward;

public interface RewardItem {
    /** Whether the reward was verified. */
    boolean rewardVerify();
}
