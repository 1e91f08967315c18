/*
 * Gets a rewarded video ad for one slot and shows it. preloadAd first takes an ad from AdLoader's
 * cache. If there is none, it starts a countdown and requests one. Either way the ad goes to
 * showAd, which attaches the interaction and download listeners and then shows the ad on the
 * activity's UI thread. Each listener callback reports the event through reportSimple and passes
 * it on to the caller's RewardEvents. The name fields cache package lookups for the download
 * reports, so a lookup that succeeds is not repeated.
 */
package ucab;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ads.config.bean.AdAdapterFactory;
import ads.config.bean.AdConfig;
import ads.config.bean.AdDescriptor;
import ads.config.bean.AdRequestParams;
import ads.config.bean.AppConfig;
import app.ads3.AdSdkManager;
import app.device.AdLoader;
import ads.api.RewardVideoLoadListener;

/**
 * 激励视频广告
 */
public class RewardVideoAdLoader extends BaseAd implements AdRequestCallback {
    /**
     * Created only in showAd, and only when the config template's tips value matches. Otherwise it
     * stays null, so every callback checks it before use.
     */
    private RewardDialogHelper rewardDialog;
    /**
     * Filled either from AdLoader's cache or by the load callback, and always before showAd runs,
     * because showAd dereferences it without a null check.
     */
    private TTRewardVideoAd rewardVideoAd;
    private String appName = null;
    private String packageName = null;
    /**
     * Shared by both resolvers: whichever runs first with a package that can be found fills it,
     * and the other reuses it. A null result is not cached, so the next call looks it up again.
     */
    private PackageInfo packageInfo = null;

    public RewardVideoAdLoader(AdRequestParams adVo, AdDescriptor adInfo, String tag, Activity activity) {
        super(adVo, adInfo, tag, activity, true);
    }

    /**
     * The lookup happens only while the cached appName is blank. Once a name is stored, later
     * calls return it whatever arguments they pass. The application label from the package info
     * comes first, then defaultName.
     */
    private String resolveAppName(String packageName, String defaultName) {
        try {
            if (AdPlatformUtils.isBlank(appName)) {
                if (packageInfo == null)
                    packageInfo = AdPlatformUtils.getApkPackageInfo(AdSdkManager.getInstance().getContext(), packageName);
                if (packageInfo != null)
                    appName = String.valueOf(AdSdkManager.getInstance().getContext().getPackageManager()
                            .getApplicationLabel(packageInfo.applicationInfo));
                if (AdPlatformUtils.isBlank(appName))
                    appName = defaultName;
            }
        } catch (Exception e) {
            // A failed lookup also caches defaultName. A non-blank default therefore stops any
            // retry on later calls.
            return appName = defaultName;
        }
        return appName;
    }

    /**
     * Works like resolveAppName, but keeps the package info's own package name. When that is
     * blank, it falls back to a decoded constant rather than to a caller value.
     */
    private String resolvePackageName(String packageName) {
        try {
            if (AdPlatformUtils.isBlank(this.packageName)) {
                if (packageInfo == null)
                    packageInfo = AdPlatformUtils.getApkPackageInfo(AdSdkManager.getInstance().getContext(), packageName);
                PackageInfo info = packageInfo;
                if (info != null)
                    this.packageName = info.packageName;
                if (AdPlatformUtils.isBlank(this.packageName))
                    this.packageName = ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } catch (Exception e) {
            // On failure it returns whatever is cached, which is null if no earlier call
            // succeeded.
            return this.packageName;
        }
        return this.packageName;
    }

    private void showAd(@NonNull AdRequestCallback.RewardEvents events) {
        AdConfig.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfigModel();
        if (adConfigModel != null) {
            AppConfig template = adConfigModel.getTemplate();
            // equals is called on the decoded constant, so a null tips value from the template
            // just leaves the dialog off.
            if (template != null
                    && ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                rewardDialog = new RewardDialogHelper();
                rewardDialog.attach(getActivity());
            }
        }
        // The listeners must be set before showRewardVideoAd is called at the end of this method,
        // so that no show, close or error event is missed.
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                reportSimple(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                events.onAdShow(null);
                if (ad != null) ad.notifyState();
                // Uses the same type code 4 as the AdAdapterFactory.create and requestAd calls for
                // this slot.
                reportError(getAdSlot().getChannel(), 4);
                if (rewardDialog != null) rewardDialog.show();
            }

            @Override
            public void onAdVideoBarClick() {
                reportSimple(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                events.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                if (ad != null) ad.notifyState();
                reportSimple(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                events.onAdClose(null);
                // After closing, it issues a new request for the same slot and code 4 with a null
                // listener, before the dialog is released.
                AdLoader.getInstance().requestAd(adInfo, getAdSlot(), 4, null);
                if (rewardDialog != null) rewardDialog.release();
            }

            @Override
            public void onVideoComplete() {
                reportSimple(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onVideoError() {
                if (ad != null) ad.notifyState();
                reportSimple(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Playback errors reach the caller with the same 2400 code, channel and tag that
                // load failures use.
                events.onError(2400,
                        ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), getAdSlot().getChannel(), getTag());
                if (rewardDialog != null) rewardDialog.onVideoError();
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                reportSimple(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), rewardName);
                // The reward name is reported on every verify callback, but the caller hears only
                // about verified rewards.
                if (rewardVerify) {
                    events.onRewardVerify();
                }
            }

            // Left empty: the caller is told of rewards only through onRewardVerify.
            @Override
            public void onRewardArrived(boolean rewardVerify, int rewardAmount, Bundle rewardBundle) {

            }

            @Override
            public void onSkippedVideo() {
                reportSimple(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                events.onSkippedVideo();
                if (rewardDialog != null) rewardDialog.dismiss();
            }
        });
        // Only the failed, finished and installed download states are reported or forwarded. The
        // idle, active and paused states do nothing.
        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                reportSimple(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                events.onDownloadFailed(2400,
                        ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                // The resolvers get fileName as their package argument. Their cached results mean
                // the later install report reuses this lookup.
                reportSimple(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                                fileName, resolvePackageName(fileName), resolveAppName(fileName, appName)));
                events.onDownloadFinished();
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                reportSimple(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(ByteStringDecoder.StringDecoder.decode(new byte[]{},
                                        new byte[]{}), fileName, resolvePackageName(fileName),
                                resolveAppName(fileName, appName)));
                events.onInstalled();
            }
        });
        // Posted to the activity's UI thread, so it does not depend on the thread that called
        // showAd, which may be the load callback's thread.
        getActivity().runOnUiThread(() -> rewardVideoAd.showRewardVideoAd(getActivity()));
    }

    @Override
    public void preloadAd(@NonNull AdRequestCallback.RewardEvents events) {
        // Without the SDK's ad manager it fails at once with code 2400. It then returns before the
        // report adapter is created or any request is made.
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            events.onError(2400, ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    getAdSlot().getChannel(), getTag());
            return;
        }
        // Assigned before the cached path and the requested path split, so both see the same
        // adapter.
        report = AdAdapterFactory.create(adInfo, 4, getAdSlot());
        // A cached ad is shown at once, with no countdown and no network request.
        rewardVideoAd = AdLoader.getInstance().pollRewardVideoAd(getAdSlot());
        if (rewardVideoAd != null) {
            showAd(events);
            return;
        }
        // 如果没拿到缓存广告，则请求广告
        startCountdown();
        // Requests an ad for the slot. On success the loaded ad becomes rewardVideoAd and goes
        // through the same showAd path as a cached ad.
        AdLoader.getInstance().requestAd(adInfo, getAdSlot(), 4, new RewardVideoLoadListener() {
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                rewardVideoAd = ad;
                showAd(events);
            }

            @Override
            public void onError(int code, String msg) {
                if (ad != null) ad.notifyState();
                reportSimple(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                // The loader's message is passed on, but its code is replaced by 2400.
                events.onError(2400, msg, getAdSlot().getChannel(), getTag());
            }
        });
    }

    /**
     * forceRefresh is not consulted: every call goes through preloadAd, which uses a cached ad if
     * there is one, and the ad is shown as soon as it is available.
     */
    @Override
    public void loadAd(@NonNull AdRequestCallback.RewardEvents events, boolean forceRefresh) {
        preloadAd(events);
    }
}
