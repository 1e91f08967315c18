/*
 * Shows the check-in reward popup. It reads the current check-in settings, formats the reward
 * amount passed in the launch intent, and offers either a multiplier button or a plain collect
 * button. In multiplier mode, a click either requests the multiplied reward directly or first
 * plays a rewarded video or fullscreen ad whose success triggers the same request. A successful
 * response opens RewardResultActivity. Closing, continuing or a failed reward schedules the next
 * check-in, and back presses are swallowed, so the popup leaves only through its buttons or the
 * request callbacks.
 */
package app.checkin.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ads.banner.FeedAdView;
import adlistener.VideoAdListenerHelper;
import callback.AdListener;
import app.checkin.ResourceIds;
import app.feature.newcomer.checkin.NewcomerCheckInManager;
import app.checkin.model.CheckInInfo;
import app.reward.RewardBuilder;
import app.service.AdProvider;
import app.service.EventUtil;
import app.service.RequestProvider;
import app.service.ServiceManager;
import app.ui.base.BaseActivity2;
import app.util3.RequestBuilder;
import app.util3.ToastHelper;

import java.util.Locale;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到结果弹窗
 */
public class CheckinResultActivity extends BaseActivity2 {
    /**
     * Set from the manager in onSetupContent, which finishes at once when it is null; the click
     * handlers that read it in reportCheckinStatistics are registered only after that check.
     */
    private CheckInInfo checkinInfo;

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return ResourceIds.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public void onSetupContent(@Nullable Bundle savedInstanceState) {
        NewcomerCheckInManager checkInManager = NewcomerCheckInManager.getInstance();
        checkinInfo = checkInManager.getCheckInSetting();
        if (checkinInfo == null) {
            finish();
            return;
        }

        // When multiple mode is on, the multiplier is granted straight away without an ad;
        // otherwise an ad must be watched first, and it is preloaded below.
        boolean hasRewarded = checkinInfo.isMultipleMode();
        boolean fullscreenReward = checkinInfo.isFullScreen();
        // The same code labels both the preload and the later ad load, so both follow the
        // fullscreen flag.
        String adCode = fullscreenReward ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
        // These extras are written by launch; missing values default to 0 and null, which gives
        // the plain collect button and no multiplier.
        int rewardCount = getIntent().getIntExtra("rewardCount", 0);
        int multiple = getIntent().getIntExtra("multiple", 0);
        String multipleCode = getIntent().getStringExtra("multipleCode");

        setTextViewText(ResourceIds.id.tv_title, "获得奖励");
        String rewardNumber, rewardUnit;
        // Amounts above 10000 are divided by 10000 and shown with one decimal in 元, so 25000 shows
        // "2.5" 元, while exactly 10000 still shows "10000" 金币.
        if (rewardCount > 10000) {
            rewardNumber = String.format(Locale.getDefault(), "%.1f", rewardCount / 10000f);
            rewardUnit = "元";
        } else {
            rewardNumber = String.format(Locale.getDefault(), "%d", rewardCount);
            rewardUnit = "金币";
        }
        setTextViewText(ResourceIds.id.tv_money, rewardNumber);
        setTextViewText(ResourceIds.id.tv_unit, rewardUnit);
        // The description pairs the account count with the progress value from the observable
        // provider, with the progress formatted to two decimals.
        setTextViewText(ResourceIds.id.tv_desc, String.format("%d≈%.2f元",
                ServiceManager.getObservableProvider().getCount(),
                ServiceManager.getObservableProvider().getProgress()));

        if (multiple > 0) {
            TextView multipleView = findViewById(ResourceIds.id.tv_multiple);
            // The label shows one more than the extra, so a multiple of 1 displays "x2倍".
            multipleView.setText(String.format("x%d倍", multiple + 1));
            multipleView.setVisibility(View.VISIBLE);
            // 预加载翻倍视频广告
            if (!hasRewarded) {
                // Preloading happens only when an ad will actually be played, using the banner or
                // video cache to match the fullscreen flag.
                if (fullscreenReward) {
                    ServiceManager.getCacheProvider().cacheBanner(activityRef.get(), adCode);
                } else {
                    ServiceManager.getCacheProvider().cacheVideo(activityRef.get(), adCode);
                }
            }
        }
        ImageView btn = findViewById(ResourceIds.id.btn_action);
        btn.setImageResource(multiple > 0 ? ResourceIds.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : ResourceIds.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        // The lambda captures the values read during setup, so the click uses them as they were
        // then.
        QfqFunctionUtil.setClickEvent(btn, () -> onRewardButtonClick(multiple, hasRewarded, multipleCode, fullscreenReward, adCode, rewardCount));
        if (!NewcomerCheckInManager.getInstance().getAdRule().showMultipleFeed) {
            ((FeedAdView) findViewById(ResourceIds.id.qfq_feed)).setAdCode("checkin_multiple_feed");
        }

        // 延迟显示关闭按钮
        ImageView iv_close = findViewById(ResourceIds.id.iv_close);
        QfqFunctionUtil.setClickEvent(iv_close, this::onCloseClick);
        // The close button appears only after 1000 ms; since back is disabled, until then the main
        // button is the only way out.
        handler.postDelayed(() -> iv_close.setVisibility(View.VISIBLE), 1000);
    }

    /**
     * 奖励翻倍按钮点击事件
     */
    private void onRewardButtonClick(int multiple, boolean hasRewarded,
                                     String multipleCode, boolean fullscreenReward,
                                     String adCode, int rewardCount) {
        // Without a multiplier the click just reports, schedules the next check-in and closes. In
        // the multiplier branch, the statistics event is sent as soon as the request or ad load
        // has been started, not after it completes.
        if (multiple > 0) {// 奖励翻倍
            if (hasRewarded) { // 直接奖励
                // The result-page feed image is preloaded when the rule flag is off, before the
                // reward request opens the result screen.
                if (!NewcomerCheckInManager.getInstance().getAdRule().showResultFeed) {
                    ServiceManager.getCacheProvider().cacheImage(activityRef.get(), "checkin_result_feed");
                }
                requestMultipleReward(multipleCode);
            } else { // 视频奖励
                AdProvider adProvider = ServiceManager.getAdProvider();
                RewardBuilder builder = new RewardBuilder(activityRef.get());
                adProvider.onRewardLoad(builder.setRewardPage(fullscreenReward).setLabel(adCode),
                        new AdListener.Callback() {
                            @Override
                            public void onResponse(boolean success, String extCode) {
                                // Only a successful ad result leads to the reward request; a
                                // failure shows a toast and leaves the popup open for another try.
                                if (success) {
                                    requestMultipleReward(multipleCode);
                                } else {
                                    ToastHelper.showToast("无效视频, 请稍后再试");
                                }
                            }

                            @Override
                            public void onVideoShow(String adCode) {
                                // Does the same result-feed preload as the direct path, once the
                                // video starts showing.
                                if (!NewcomerCheckInManager.getInstance().getAdRule().showResultFeed)
                                    ServiceManager.getCacheProvider().cacheImage(activityRef.get(), "checkin_result_feed");
                            }

                            @Override
                            public void onVideoSkip() {
                                // Skip and bar-click events are forwarded to the shared helper
                                // along with this callback.
                                VideoAdListenerHelper.onVideoSkip(this);
                            }

                            @Override
                            public void onAdVideoBarClick() {
                                VideoAdListenerHelper.onAdVideoBarClick(this);
                            }
                        });
            }
            // rewardCount is sent as the earned amount; the continue path passes 0, which drops
            // that field from the event.
            reportCheckinStatistics(rewardCount, "普通签到-翻倍奖励点击");
        } else { // 继续赚钱
            reportCheckinStatistics(0, "普通签到-继续赚钱");
            releaseResources();
            finish();
        }
    }

    /**
     * Sends a GET to Charge/MultipleDo with the multiplier code, and onFinish closes this popup
     * whatever its success flag is.
     */
    private void requestMultipleReward(String code) {
        RequestBuilder builder = RequestBuilder.newGetTo(
                ServiceManager.getRequestProvider().getApiBaseUrl(), "Charge/MultipleDo");
        builder.putParam("code", code).send(new RequestProvider.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onExtResponse(JSONObject response) {
                // Extended responses are passed to EventUtil together with this callback.
                EventUtil.notifySuccess(this, response);
            }

            @Override
            public void onSuccess(JSONObject data) {
                // A null body counts as zero coins and takes the failure branch.
                int coin = data != null ? data.optInt("coin") : 0;
                String num, unit;
                if (coin > 0) {
                    // Uses the same 10000 threshold as the popup's own display, so 12345 shows
                    // "1.2" 元.
                    if (coin > 10000) {
                        num = String.format(Locale.getDefault(), "%.1f", coin / 10000f);
                        unit = "元";
                    } else {
                        num = String.format(Locale.getDefault(), "%d", coin);
                        unit = "金币";
                    }
                    // The formatted amount is handed to the result screen, and this popup is then
                    // closed by onFinish.
                    RewardResultActivity.startResultActivity(activityRef.get(), num, unit);
                } else {
                    ToastHelper.showToast("奖励失败, 请稍后再试");
                    releaseResources();
                }
            }

            @Override
            public void onError(String message) {
                ToastHelper.showToast(message);
                releaseResources();
            }

            @Override
            public void onFinish(boolean success) {
                finish();
            }
        });
    }

    /**
     * Back is ignored both here and in onKeyDown, so the back key cannot dismiss the popup.
     */
    @Override
    public void onBackPressed() {
        return;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Entry point that opens the popup; the extras set here are the ones onSetupContent reads.
     */
    public static void launch(Activity activity, int rewardCount, int multiple, String multipleCode) {
        Intent intent = new Intent(activity, CheckinResultActivity.class);
        activity.startActivity(intent
                .putExtra("rewardCount", rewardCount)
                .putExtra("multiple", multiple)
                .putExtra("multipleCode", multipleCode));
    }

    /**
     * Called from the continue, close, failed-reward and error paths.
     */
    private void releaseResources() {
        // 安排下次签到
        NewcomerCheckInManager.getInstance().scheduleNextCheckIn();
    }

    /**
     * 关闭按钮点击事件
     */
    private void onCloseClick() {
        // The next check-in is scheduled before finishing, so closing the popup still moves the
        // check-in flow on.
        releaseResources();
        finish();
    }

    private void reportCheckinStatistics(int rewardCount, String event) {
        // The "checkinWindows" event carries the check-in counts, the current coin count and
        // whether a check-in is available.
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinInfo.checkinTimes)
                .params("continuous_checkin_days", checkinInfo.currentDay)
                .params("account_coins", ServiceManager.getObservableProvider().getCount())
                .params("windows_type", checkinInfo.isCheckInAvailable() ? "可签到" : "不可签到");
        // A zero amount and an empty event name are left out of the event rather than sent as
        // empty values.
        if (rewardCount != 0) {
            statistics.params("checkin_goldearned_number", rewardCount);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }
}
