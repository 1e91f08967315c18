/*
 * Stand-in for the ByteDance content SDK (DP): takes the user's answer to a video's quiz.
 */
package com.bytedance.sdk.dp;

public interface IDPQuizHandler {
    void reportResult(int choice);
}
