/*
 * Contract for pre-caching ads by format. Each method takes an Activity and an id, and the
 * mixed-video variant also takes an extra string value.
 */
package app.service;

import android.app.Activity;

public interface CacheProvider extends Versioned {
    @Override
    String getName();

    void cacheSplash(Activity app, String oid);

    void cacheInterstitial(Activity app, String oid);

    void cacheImage(Activity app, String oid);

    void cacheVideo(Activity app, String oid);

    void cacheFeed(Activity app, String oid);

    void cacheBanner(Activity app, String oid);

    void cacheMixVideo(Activity app, String oid, String value);
}
