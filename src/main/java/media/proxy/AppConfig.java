/*
 * Immutable settings shared by the proxy parts. getCacheFile maps each url string to a fixed file
 * under cacheRoot, so the same url always reuses its file, while urls that differ, even only in
 * the query, get different files.
 */
package media.proxy;

import java.io.File;

import app.util3.HashUtils;

/**
 * Settings of the video proxy cache: where the files go, how much they may take, and whether the
 * sources log under a tag.
 */
public final class AppConfig {
    public final File cacheRoot;
    public final long maxCacheSize;
    public final boolean debug;
    public final String tag;

    public AppConfig(File cacheRoot, long maxCacheSize, boolean debug, String tag) {
        this.cacheRoot = cacheRoot;
        this.maxCacheSize = maxCacheSize;
        this.debug = debug;
        this.tag = tag;
    }

    /**
     * One file per url, named by the MD5 of the url.
     */
    public File getCacheFile(String url) {
        return new File(cacheRoot, HashUtils.md5(url));
    }
}
