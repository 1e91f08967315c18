/*
 * Shows the newcomer gift screen. It reads the check-in setting, shows the coin reward, and can
 * run a per-second countdown that starts the claim flow by itself. The claim flow starts from the
 * button or the countdown. It either claims at once, or shows an animation and then a rewarded ad;
 * claimReward then calls the server and opens a result screen. The shared handler carries the
 * countdown, the delayed close button and the delayed ad load, and it is cleared before claiming
 * or closing. A feed ad bound from remote config can cut the countdown short through
 * nativeFeedShown.
 */
package app.module.newcomer.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import ads.banner.FeedAdView;
import ads.banner.feed.view.NativeFeedAdView;
import app.ui.base.BaseActivity2;
import app.module.newcomer.R;
import app.feature.newcomer.checkin.NewcomerCheckInManager;
import app.checkin.dialog.NewcomerRewardPopup;
import app.checkin.reward.NewcomerRewardResultActivity;
import app.checkin.reward.RewardAnimationActivity;
import callback.AdListener;
import app.checkin.model.CheckInInfo;
import listener.CloseAdListener;
import app.reward.RewardBuilder;
import app.service.AdProvider;
import app.service.RequestProvider;
import app.service.ServiceManager;
import app.util3.NumberFormats;
import app.util3.RequestBuilder;
import app.util3.ToastHelper;

import java.util.Locale;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 新人礼弹窗
 */
public class NewcomerRewardActivity extends BaseActivity2 {

    private CheckInInfo rewardInfo; // 签到奖励信息
    /**
     * Set when a feed ad is shown or the ad rule forces it. The countdown runnable then fires the
     * claim on its next tick.
     */
    private boolean nativeFeedShown; // 是否信息流展示
    /**
     * Holds the stored flag as read before it is cleared, so statistics report true only on the
     * first display.
     */
    private boolean firstShow;
    private LinearLayout countdownView; // 倒计时领取按钮
    private int countdownSeconds; // 按钮倒计时时间
    private ImageView closeButton;

    @Override
    public int getContentLayoutId() {
        // The same isDefaultEntry flag also picks the result screen in claimReward.
        return NewcomerCheckInManager.getInstance().isDefaultEntry() ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1 : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public void onSetupContent(@Nullable Bundle savedInstanceState) {
        rewardInfo = NewcomerCheckInManager.getInstance().getCheckInSetting();
        // Without a setting nothing below can run, so the screen closes at once; the return keeps
        // later lines from reading a null rewardInfo.
        if (rewardInfo == null) {
            ToastHelper.showToast("数据初始化中");
            finish();
            return;
        }
        int coinAmount = rewardInfo.coinAmount;
        firstShow = MMKV.defaultMMKV().decodeBool("is_first_show_newcomer_reward_dialog", true);
        if (firstShow) {
            MMKV.defaultMMKV().encode("is_first_show_newcomer_reward_dialog", false);
        }
        recordStatistics(coinAmount, "新人礼弹窗展示");

        // 展示金币数量
        float moneyNum;
        String unit;
        // Amounts above 10000 are shown divided by 10000 with the 元 unit, so 25000 shows "2.5".
        // Exactly 10000 stays "10000" coins.
        if (coinAmount > 10000) {
            moneyNum = coinAmount / 10000F;
            unit = "元";
            setTextViewText(R.id.tv_money, String.format(Locale.getDefault(), "%.1f", moneyNum));
        } else {
            moneyNum = coinAmount;
            unit = "金币";
            setTextViewText(R.id.tv_money, String.format(Locale.getDefault(), "%d", coinAmount));
        }
        setTextViewText(R.id.tv_unit, unit);

        countdownView = findViewById(R.id.ll_countdown);
        // The click captures these display values, which later feed the "%.1f" strings. For
        // example, 800 coins becomes "+800.0金币" in the animation.
        QfqFunctionUtil.setClickEvent(countdownView, () -> onRewardClick(coinAmount, moneyNum, unit));
        // The video icon shows only when isVideoReward is false, which is the branch that plays an
        // ad.
        findViewById(R.id.iv_countdown_video).setVisibility(rewardInfo.isVideoReward() ? View.GONE : View.VISIBLE);
        //倒计时
        if (rewardInfo.countdownEnabled) {
            countdownSeconds = rewardInfo.getCountdownSeconds();
            // Each tick shows the remaining seconds, decrements, and reposts itself after 1000 ms.
            // With 3 seconds the label reads 3, 2 and 1, and at the fourth tick it shows 0 and
            // requests the claim. Math.max keeps the label at no less than 0 when the feed flag
            // ends the countdown early.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownSeconds <= 0 || nativeFeedShown) {
                        setTextViewText(R.id.tv_countdown, String.format("领取奖励(%ds)", Math.max(0, countdownSeconds)));
                        requestRewardVideo(moneyNum, unit);
                    } else {
                        setTextViewText(R.id.tv_countdown, String.format("领取奖励(%ds)", countdownSeconds));
                        countdownSeconds--;
                        handler.postDelayed(this, 1000);
                    }
                }
            });
        } else {
            setTextViewText(R.id.tv_countdown, "领取奖励");
        }
        // 关闭按钮
        if (rewardInfo.closeEnabled) {
            closeButton = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
            // The close button is revealed 2 seconds after setup. This pending post is dropped if
            // the handler is cleared first.
            handler.postDelayed(this::showCloseButton, 2000);
        }
        // 信息流
        ServiceManager.getConfigProvider().requestConfig(this::bindFeedAd);
    }

    /**
     * Back is ignored here and consumed in onKeyDown, so only the close button or the claim flow
     * can leave the screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * noAnim is not used; every dismiss goes through closeDialog.
     */
    public void dismiss(boolean noAnim) {
        closeDialog();
    }

    private void onRewardClick(int coinAmount, float moneyNum, String unit) {
        // Uses a separate event name when the countdown was enabled and had already reached zero,
        // and the button-click event otherwise. The automatic countdown path does not come here.
        recordStatistics(coinAmount, rewardInfo.countdownEnabled && countdownSeconds <= 0 ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R")) : "新人礼按钮点击");
        requestRewardVideo(moneyNum, unit);
    }

    private void showCloseButton() {
        closeButton.setVisibility(View.VISIBLE);
    }

    private void onCloseClicked() {
        // Stops the countdown and the pending close-button post before the ad provider takes over
        // with a CloseAdListener.
        handler.removeCallbacksAndMessages(null);
        ServiceManager.getAdProvider().onRewardComplete(new RewardBuilder(activityRef.get()).setLabel("np_close_newinteraction"), new CloseAdListener(this));
    }

    private void requestRewardVideo(float moneyNum, String unit) {
        // Clearing the handler stops the countdown so it cannot start the flow again. The throttle
        // under a fixed key with an 800 ms window guards against a click and a tick arriving
        // together.
        handler.removeCallbacksAndMessages(null);
        QfqFunctionUtil.throttle("newcomer_load_video", () -> showRewardResult(moneyNum, unit), 800);
    }

    private void showRewardResult(float moneyNum, String unit) {
        // Disables the button and hides the close button so neither can act while the reward is in
        // progress.
        countdownView.setClickable(false);
        if (closeButton != null) {
            closeButton.setVisibility(View.INVISIBLE);
        }
        // When isVideoReward is true the reward is claimed at once as a success. Otherwise the
        // animation opens now and the ad loads 2 seconds later.
        if (rewardInfo.isVideoReward()) {
            // 直接领取奖励
            claimReward(true, moneyNum, unit);
        } else {
            // 跳转广告
            handler.postDelayed(() -> loadRewardAd(moneyNum, unit), 2000);
            Intent intent = new Intent(this, RewardAnimationActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // For example, 2.5 with 元 gives "+2.5元".
            intent.putExtra("data", String.format(Locale.getDefault(), "+%.1f%s", moneyNum, unit));
            startActivity(intent);
        }
    }

    /**
     * 加载激励视频
     *
     * @param moneyNum 金额
     * @param unit     单位
     */
    private void loadRewardAd(float moneyNum, String unit) {
        boolean fullscreen = rewardInfo.isFullscreen();
        AdProvider adProvider = ServiceManager.getAdProvider();
        // The label and reward-page setting both follow isFullscreen.
        adProvider.onRewardLoad(new RewardBuilder(activityRef.get()).setLabel(fullscreen ? "np_fullscreen" : "np_reward").setRewardPage(fullscreen).setEnabled(false), new AdListener.Callback() {
            @Override
            public void onVideoShow(String adNetwork) {
                // Only when the rule disables feeds does it fetch the A/B config that decides
                // whether to cache the result-page feed.
                if (!NewcomerCheckInManager.getInstance().getAdRule().feedEnabled) {
                    ServiceManager.getConfigProvider().fetchConfig(NumberFormats.getContextIntResource(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), NewcomerRewardActivity.this::onFeedResult);
                }
            }

            @Override
            public void onResponse(boolean success, String rid) {
                // The ad outcome decides the claim. A failed or skipped ad ends the screen without
                // calling the server.
                claimReward(success, moneyNum, unit);
                ServiceManager.getObservableProvider().reportEvent("npVideo", rid, null);
            }
        });
    }

    private void onFeedResult(String flag) {
        // A flag of "b" turns the cache off; any other value depends on the info provider.
        boolean enabled = !"b".equals(flag) && ServiceManager.getInfoProvider().isEnabled();
        if (enabled) {
            ServiceManager.getCacheProvider().cacheImage(activityRef.get(), "np_award_feed");
        }
    }

    private void openCheckinFeed(JSONObject adJson) {
        // A null config or one without isNativefeed falls back to caching the image feed.
        if (adJson != null && adJson.optBoolean("isNativefeed")) {
            ServiceManager.getCacheProvider().cacheSplash(activityRef.get(), "checkin_nativiefeed");
        } else {
            ServiceManager.getCacheProvider().cacheImage(activityRef.get(), "checkin_newfeed");
        }
    }

    /**
     * 调接口领取奖励
     *
     * @param success  是否视频播放完成
     * @param moneyNum 奖励数量
     * @param unit     奖励单位
     */
    private void claimReward(boolean success, float moneyNum, String unit) {
        // The check-in feed preload starts on both success and failure.
        ServiceManager.getConfigProvider().requestConfig(this::openCheckinFeed);
        if (success) {
            RequestBuilder.newGetTo(ServiceManager.getRequestProvider().getApiBaseUrl(), "Home/DoFirst").send(new RequestProvider.RequestCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject result) {
                    // 跳转到奖励展示界面
                    Intent intent = NewcomerCheckInManager.getInstance().isDefaultEntry() ? new Intent(activityRef.get(), NewcomerRewardPopup.class) : new Intent(activityRef.get(), NewcomerRewardResultActivity.class);
                    // The coin is formatted again with one decimal, so 800 coins is passed as
                    // "800.0".
                    intent.putExtra("coin", String.format(Locale.getDefault(), "%.1f", moneyNum));
                    intent.putExtra("unit", unit);
                    startActivity(intent);
                    // gold_number here is the server's coin value, which optInt gives as 0 when it
                    // is missing.
                    QfqStatistics.create("npWindows").params("gold_number", result.optInt("coin")).params(
                            "first_time", QfqPreferencesUtil.getBoolean(getApplicationContext(), "is_first_show_newcomer_reward_dialog", true)).params(
                            "np_event", "新人礼完成").send();
                }

                @Override
                public void onError(String data) {
                    // Closing the screen is left to onFinish.
                    exitActivity(false);
                }

                @Override
                public void onFinish(boolean wasSuccess) {
                    finish();
                }
            });
        } else {
            exitActivity(false);
            finish();
        }
    }

    private void exitActivity(boolean closeApp) {
        // Every caller in this class passes false, so the newcomer alarm is always scheduled
        // before the check-in handoff.
        if (!closeApp) {
            NewcomerCheckInManager.getInstance().scheduleNewcomerAlarm();
        }
        NewcomerCheckInManager.getInstance().onCheckInClicked(activityRef.get());
    }

    private void closeDialog() {
        exitActivity(false);
        finish();
    }

    private void recordStatistics(int coinAmount, String eventName) {
        QfqStatistics.create("npWindows").params("gold_number", coinAmount).params("first_time", firstShow).params("np_event", eventName).send();
    }

    /**
     * 绑定信息流
     */
    private void bindFeedAd(JSONObject adJson) {
        boolean isNativeFeed = adJson != null && adJson.optBoolean("isNativefeed");
        // When this rule is on, no feed is loaded here, and the flag alone makes the countdown
        // fire on its next tick.
        if (NewcomerCheckInManager.getInstance().getAdRule().nativeFeedEnabled) {
            nativeFeedShown = true;
        } else if (isNativeFeed) {
            NativeFeedAdView nativeFeed = findViewById(R.id.qfq_native_feed);
            if (nativeFeed != null) {
                nativeFeed.setListener(new AdListener.NativeCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        nativeFeed.setVisibility(View.GONE);
                    }

                    @Override
                    public <T> void onAdShow(T ad) {
                        // A shown native feed cuts the countdown short only when a countdown is
                        // running.
                        if (rewardInfo.countdownEnabled) {
                            nativeFeedShown = true;
                        }
                    }
                });
                nativeFeed.loadAd();
            }
        } else {
            FeedAdView feedView = findViewById(R.id.qfq_feed);
            if (feedView != null) {
                if (rewardInfo.countdownEnabled) {
                    feedView.setListener(new AdListener.ShowCallback() {
                        @Override
                        public void onAdShow() {
                            nativeFeedShown = true;
                        }
                    });
                }
                feedView.setVisibility(View.VISIBLE);
                feedView.loadAd();
            }
        }
        // Only the isVideoReward case preloads here. It fetches the A/B feed config when feeds are
        // off, and otherwise caches a fullscreen banner or a video by isFullscreen.
        if (rewardInfo.isVideoReward()) {
            if (!NewcomerCheckInManager.getInstance().getAdRule().feedEnabled) {
                ServiceManager.getConfigProvider().fetchConfig(NumberFormats.getContextIntResource(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), this::onFeedResult);
            } else {
                if (rewardInfo.isFullscreen()) {
                    ServiceManager.getCacheProvider().cacheBanner(activityRef.get(), "np_fullscreen");
                } else {
                    ServiceManager.getCacheProvider().cacheVideo(activityRef.get(), "np_reward");
                }
            }
        }
    }
}
