/*
 * Stand-in for the ByteDance content SDK (DP): a news item as handed to the like and favourite callbacks.
 */
package com.bytedance.sdk.dp;

public interface IDPNativeData {
    boolean isLike();

    boolean isFavor();
}
