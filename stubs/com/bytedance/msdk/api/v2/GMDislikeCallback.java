/*
 * Stand-in for the GroMore ad SDK: what the "not interested" dialog reports.
 */
package com.bytedance.msdk.api.v2;

public interface GMDislikeCallback {
    void onShow();

    void onSelected(int position, String value);

    void onCancel();

    void onRefuse();
}
