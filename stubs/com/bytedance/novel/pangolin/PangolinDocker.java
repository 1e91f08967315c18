/*
 * Stand-in for the ByteDance novel SDK: carries the config to NovelSDK.attach.
 */
package com.bytedance.novel.pangolin;

public class PangolinDocker {
    final NovelConfig config;

    public PangolinDocker(NovelConfig config) {
        this.config = config;
    }
}
