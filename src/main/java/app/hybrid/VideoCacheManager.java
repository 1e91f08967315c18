/*
 * Passes each media-caching request to one AdCacheUtil loader, and cacheMixVideo combines two of
 * them. The loader used follows the code, not the method name: images use loadFeedAd, banners
 * loadFullscreenAd, splash loadNativeFeedAd, interstitials loadSplashAd and feeds
 * loadInteractionAd.
 */
package app.hybrid;

import android.app.Activity;

import app.service.CacheProvider;
import service.CacheHelperInfo;

import app.common.AdCacheUtil;

/**
 * 媒体缓存
 */
public class VideoCacheManager implements CacheProvider {

    @Override
    public String getName() {
        return CacheHelperInfo.getInterfaceName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void cacheVideo(Activity activity, String url) {
        AdCacheUtil.loadVideoAd(activity, url);
        logCacheEvent(false, 0.1840585323120959, 0.5598975144922416);
    }

    @Override
    public void cacheImage(Activity activity, String url) {
        AdCacheUtil.loadFeedAd(activity, url);
        logCacheEvent(false, 0.08389276597771333, 0.6208158158521164);
    }

    @Override
    public void cacheMixVideo(Activity activity, String videoUrl, String imageUrl) {
        // The video loader runs first, then the image URL goes through cacheBanner, which uses the
        // fullscreen loader.
        cacheVideo(activity, videoUrl);
        logCacheEvent(false, 0.6882489989219728, 0.5365078109888092);
        cacheBanner(activity, imageUrl);
    }

    @Override
    public void cacheBanner(Activity activity, String url) {
        AdCacheUtil.loadFullscreenAd(activity, url);
        logCacheEvent(true, 0.8016561377025265, 0.08588072984307715);
    }

    @Override
    public void cacheSplash(Activity activity, String url) {
        AdCacheUtil.loadNativeFeedAd(activity, url);
        logCacheEvent(true, 0.7663898595272634, 0.2588363367040881);
    }

    @Override
    public void cacheInterstitial(Activity activity, String url) {
        AdCacheUtil.loadSplashAd(activity, url);
        logCacheEvent(true, 0.9109344645153432, 0.01219011387830593);
    }

    @Override
    public void cacheFeed(Activity activity, String url) {
        AdCacheUtil.loadInteractionAd(activity, url);
        logCacheEvent(false, 0.3194411287734925, 0.8472853812018962);
    }

    /**
     * Returns a fixed value and has no other effect.
     */
    public static long logCacheEvent(boolean bannerAd, double probability, double hitRate) {
        return 8146379812533929864L;
    }
}
