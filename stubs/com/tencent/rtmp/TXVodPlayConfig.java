/*
 * Stand-in for Tencent's VOD player: its cache settings (the MediaPlayer behind the stand-in
 * streams without a cache, so they are only kept).
 */
package com.tencent.rtmp;

public class TXVodPlayConfig {
    String cacheFolderPath;
    int maxCacheItems;

    public void setCacheFolderPath(String path) {
        cacheFolderPath = path;
    }

    public void setMaxCacheItems(int count) {
        maxCacheItems = count;
    }
}
