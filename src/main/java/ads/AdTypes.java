/*
 * Turns an ad request into one ad network's adapter. Each creator resolves an AdDescriptor through
 * pick with its ad type. It then tests the descriptor's channel against CSJ, GROMORE and TOPON in
 * that order, builds the first match, and otherwise returns null. Some entries only forward to
 * another creator. Others rewrite the request first, through withChannel or by setting param 1 in
 * createInterstitialListener. Splash, interstitial-full, full-screen and reward adapters also get
 * a second channel from backupOf.
 */
package ads;

import android.app.Activity;

import ads.config.bean.AdDescriptor;
import ads.config.bean.AdRequestParams;
import ads.core.AdLoader;
import ads.core.AdRequestApi;
import ads.core.BannerAd;
import ads.core.BannerAd2;
import ads.core.InterstitialAd;
import ads.core.InterstitialAdListenerHost;
import ads.core.RewardAd;
import app.ads3.AdSdkManager;
import app.device.AdSelector;
import core.NativeAdContract;
import core.VideoAdListener;
import ucab.AdPlatformUtils;
import ucab.AdRequestCallback;
import ucab.AnythinkInterstitialAdapter;
import ucab.BannerAdAdapter;
import ucab.ExpressBannerAd;
import ucab.GroMoreFullVideoAdapter;
import ucab.InterstitialFullAdapter;
import ucab.NativeAdAdapter;
import ucab.NativeAdLoader;
import ucab.NativeAdProvider;
import ucab.NativeExpressAd;
import ucab.PangleSplashAdapter;
import ucab.RewardVideoAdLoader;
import ucab.RewardVideoAdapter;
import ucab.SplashAd;
import ucab.SplashAdHolder;
import ucab.SplashAdapter;

/**
 * 广告创建：按广告位配置（AdSelector）选出渠道与代码位，再建该渠道的适配器。
 * 广告类型：0 信息流，1 开屏，2 Banner，3 插屏，4 激励视频，5 全屏视频，7 插全屏。
 * 备用请求（param 为 1）取请求里的渠道，没有时在出错渠道之外随机挑一个。
 * 没有广告配置、渠道不支持该类广告时返回 null。
 */
public final class AdTypes {

    /**
     * A null request gives a null descriptor, and every creator then returns null because is
     * rejects it.
     */
    private static AdDescriptor pick(AdRequestParams p, int type) {
        if (p == null) {
            return null;
        }
        // Param 1 takes the branch where the channel is fixed before lookup. That branch needs
        // AdSdkManager's ad config model, and without one no ad is chosen.
        if (p.getParam() == 1) {
            if (AdSdkManager.getInstance().getAdConfigModel() == null) {
                return null;
            }
            // A channel already set on the request wins, and pickRandomChannel runs only when it
            // is blank.
            String channel = !AdPlatformUtils.isBlank(p.getChannel()) ? p.getChannel() : AdSelector.pickRandomChannel(p.getErrChannel());
            // When no channel is set and none can be picked, the result is null instead of a
            // lookup with a blank channel.
            return AdPlatformUtils.isBlank(channel) ? null : AdSelector.loadAdWithPosition(p.getAdCode(), channel, type);
        }
        // On the normal path AdSelector chooses both the channel and the slot from the ad code and
        // type.
        return AdSelector.loadAd(p.getAdCode(), type);
    }

    /** 出错时可改用的渠道，随错误回调带给调用方 */
    private static String backupOf(AdDescriptor d) {
        return AdSelector.pickRandomChannel(d.getChannel());
    }

    /**
     * A descriptor matches only when it exists, has a non-blank ad id and names exactly this
     * channel. Calling equals on the channel constant means a null descriptor channel gives false
     * instead of throwing.
     */
    private static boolean is(AdDescriptor d, String channel) {
        return d != null && !AdPlatformUtils.isBlank(d.getAdId()) && channel.equals(d.getChannel());
    }

    public static AdLoader createLoaderWithContext(AdRequestParams p, Activity a) {
        AdDescriptor d = pick(p, 1);
        // The media info's own splash id is checked before the channel tests. When the picked ad
        // id equals it, SplashAd is built whatever channel the descriptor names.
        if (d != null && AdSdkManager.getInstance().getMediaInfo() != null && !AdPlatformUtils.isBlank(d.getAdId())
                && d.getAdId().equals(AdSdkManager.getInstance().getMediaInfo().getSplash())) {
            return new SplashAd(p, d, backupOf(d), a);
        }
        if (is(d, AdPlatformUtils.CSJ)) return new SplashAdHolder(p, d, backupOf(d), a);
        if (is(d, AdPlatformUtils.GROMORE)) return new PangleSplashAdapter(p, d, backupOf(d), a);
        if (is(d, AdPlatformUtils.TOPON)) return new SplashAdapter(p, d, backupOf(d), a);
        return null;
    }

    public static AdLoader createSdk(AdRequestParams p, Activity a) {
        return createLoaderWithContext(p, a);
    }

    public static AdLoader createSdkWithConfig(AdRequestParams p, Activity a) {
        return createLoaderWithContext(p, a);
    }

    public static AdLoader createLoader(AdRequestParams p, String channel, Activity a) {
        // Only a request with no channel of its own is rewritten. A request that already names a
        // channel is passed on untouched, and the channel argument is ignored.
        return createLoaderWithContext(AdPlatformUtils.isBlank(p.getChannel()) ? withChannel(p, channel) : p, a);
    }

    private static AdRequestParams withChannel(AdRequestParams p, String channel) {
        // A new request is built, so the caller's object stays unchanged. Only the fields in this
        // builder chain, plus param and errChannel below, carry over.
        AdRequestParams copy = new AdRequestParams.Builder().adCode(p.getAdCode()).adViewAcceptedSize(p.getAdWidth(), p.getAdHeight())
                .userId(p.getUserId()).orientation(p.getOrientation()).interactionType(p.getInteractionType())
                .isOtherSplash(p.isOtherSplash()).actionId(p.getActionId()).taskId(p.getTaskId()).channel(channel).build();
        // Param 1 sends pick down the fixed-channel branch. For example, createLoader(p, "x", a)
        // on a request with a blank channel ends in AdSelector.loadAdWithPosition(adCode, "x", 1),
        // given an ad config model.
        copy.setParam(1);
        // The error channel is kept because pick falls back to pickRandomChannel(errChannel) when
        // the given channel is blank.
        copy.setErrChannel(p.getErrChannel());
        return copy;
    }

    public static BannerAd createBanner(AdRequestParams p, Activity a) {
        AdDescriptor d = pick(p, 2);
        // Banners are built only for CSJ and GROMORE, so a TOPON descriptor gives null.
        if (is(d, AdPlatformUtils.CSJ)) return new ExpressBannerAd(p, d, a);
        if (is(d, AdPlatformUtils.GROMORE)) return new BannerAdAdapter(p, d, a);
        return null;
    }

    public static BannerAd createBannerProvider(AdRequestParams p, Activity a) {
        return createBanner(p, a);
    }

    public static BannerAd2 createBannerWithRefresh(AdRequestParams p, Activity a) {
        // Resolved with the feed type 0, not the banner type 2, and then built by create.
        return create(pick(p, 0), p, a);
    }

    /** 已选好渠道与代码位的信息流广告 */
    public static BannerAd2 create(AdDescriptor d, AdRequestParams p, Activity a) {
        if (is(d, AdPlatformUtils.CSJ)) return new NativeAdLoader(p, d, a);
        if (is(d, AdPlatformUtils.GROMORE)) return new NativeAdProvider(p, d, a);
        return null;
    }

    public static NativeAdContract createNativeAd(AdRequestParams p, Activity a) {
        AdDescriptor d = pick(p, 0);
        // Only GROMORE gets this native ad; any other channel gives null.
        return is(d, AdPlatformUtils.GROMORE) ? new NativeAdAdapter(p, d, a) : null;
    }

    public static InterstitialAdListenerHost createInterstitialHost(AdRequestParams p, Activity a) {
        AdDescriptor d = pick(p, 3);
        // Interstitials of type 3 exist for CSJ and TOPON only, and they get no backup channel.
        if (is(d, AdPlatformUtils.CSJ)) return new NativeExpressAd(p, d, a);
        if (is(d, AdPlatformUtils.TOPON)) return new AnythinkInterstitialAdapter(p, d, a);
        return null;
    }

    public static InterstitialAdListenerHost createInterstitialListener(AdRequestParams p, Activity a) {
        // This sets param 1 on the caller's own request object, so the change lasts beyond this
        // call.
        p.setParam(1);
        return createInterstitialHost(p, a);
    }

    public static InterstitialAd createInterstitialAd(AdRequestParams p, Activity a) {
        AdDescriptor d = pick(p, 7);
        return is(d, AdPlatformUtils.GROMORE) ? new InterstitialFullAdapter(p, d, backupOf(d), a) : null;
    }

    public static VideoAdListener createFullScreen(AdRequestParams p, Activity a) {
        AdDescriptor d = pick(p, 5);
        return is(d, AdPlatformUtils.GROMORE) ? new GroMoreFullVideoAdapter(p, d, backupOf(d), a) : null;
    }

    public static AdRequestCallback createRewardCallback(AdRequestParams p, Activity a) {
        AdDescriptor d = pick(p, 4);
        if (is(d, AdPlatformUtils.CSJ)) return new RewardVideoAdLoader(p, d, backupOf(d), a);
        if (is(d, AdPlatformUtils.GROMORE)) return new RewardVideoAdapter(p, d, backupOf(d), a);
        return null;
    }

    public static AdRequestCallback createRewardCallbackWithChannel(AdRequestParams p, String channel, Activity a) {
        // Same channel rewrite as createLoader, but it ends in the reward factory.
        return createRewardCallback(AdPlatformUtils.isBlank(p.getChannel()) ? withChannel(p, channel) : p, a);
    }

    public static RewardAd createRewardAd(Activity a, String fullScreenCode, String rewardCode) {
        return new MixRewardAd(a, fullScreenCode, rewardCode);
    }

    public static AdRequestApi createAdRequestApi(Activity a) {
        // The fully qualified name is needed because the simple name AdLoader here means the
        // imported ads.core.AdLoader.
        return new loader.AdLoader(a);
    }
}
