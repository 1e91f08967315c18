/*
 * Stand-in for the ByteDance content SDK (DP): the app's privacy answers (teenager mode).
 */
package com.bytedance.sdk.dp;

public interface IDPPrivacyController {
    boolean isTeenagerMode();
}
