/*
 * Stand-in for the ByteDance content SDK (DP): the live service; registerLiveListener answers whether live content can be shown.
 */
package com.bytedance.sdk.dp;

public interface IDPLiveService {
    interface LiveListener {
        void onResult(boolean success);
    }

    void registerLiveListener(LiveListener listener);
}
