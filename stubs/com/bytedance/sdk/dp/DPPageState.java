/*
 * Stand-in for the ByteDance content SDK (DP): the state a feed page moves to.
 */
package com.bytedance.sdk.dp;

public enum DPPageState {
    ON_RESUME, ON_PAUSE
}
