/*
 * Stand-in for the GroMore ad SDK: the "not interested" dialog of an ad (the stand-in's ads have
 * none).
 */
package com.bytedance.msdk.api.v2;

public interface GMAdDislike {
    void showDislikeDialog();

    void setDislikeCallback(GMDislikeCallback callback);
}
