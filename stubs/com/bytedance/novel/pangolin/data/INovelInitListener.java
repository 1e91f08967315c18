/*
 * Stand-in for the ByteDance novel SDK: told whether the SDK started.
 */
package com.bytedance.novel.pangolin.data;

public interface INovelInitListener {
    void onInitComplete(boolean success);
}
