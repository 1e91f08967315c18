/*
 * Drives a new-user seven-day check-in window. It loads the check-in settings, either fresh from
 * NewcomerCheckInManager or from its cache when the launching intent says isLatestData, and
 * rejects anything without exactly seven day rewards. It then fills the day views, starts a feed
 * ad chosen by remote config, and hands display to subclasses through showContent and
 * showCheckInWindow. A check-in is sent as a GET to Home/Checkin: success goes to the subclass,
 * while failure shows a toast, schedules the next check-in and finishes. Back is swallowed, so the
 * delayed close button, which runs a reward flow, and the subclass paths are the ways out.
 */
package app.checkin.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import annotation.NonNull2;
import ads.banner.FeedAdView;
import ads.banner.feed.view.NativeFeedAdView;
import app.ui.base.BaseActivity2;
import app.core.checkin.ResourceIds;
import app.feature.newcomer.checkin.NewcomerCheckInManager;

import callback.RewardCloseCallback;

import callback.AdListener;

import app.checkin.model.CheckInInfo;

import app.reward.RewardBuilder;

import app.service.RequestProvider;
import app.service.ServiceManager;

import app.util3.RequestBuilder;
import app.util3.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import org.json.JSONObject;

public abstract class CheckInActivity extends BaseActivity2 {
    /**
     * Set in onCreate before super.onCreate and cleared in finish, so it reads true while an
     * instance is between those calls; being static, it is shared by every instance.
     */
    public static boolean sRunning;

    public final String tag = "NewcomerCheckInTag";
    public CountDownTimer countDownTimer2;
    /**
     * Assigned only after onCheckInInfo accepts the data; trackCheckIn, initDayViews and the ad
     * listeners read it without a null check, so none of them may run before that.
     */
    public CheckInInfo checkInInfo;
    /**
     * Holds the seven day containers in day order, so index i-1 is day i.
     */
    public View[] dayViews;
    /**
     * Removed by clearPendingState, and also by releaseTimers along with everything else on the
     * handler.
     */
    public Runnable pendingRunnable;
    /**
     * Set true at once when the ad rule is enabled, in which case no ad is loaded; otherwise set
     * when a feed ad shows while checkInInfo.adEnabled is on.
     */
    public boolean adShown;
    public boolean adLoaded;
    public int retryCount;
    public boolean checkedIn;
    /** The auto check-in came due while paused; onResume runs it. */
    public boolean pendingResume;
    /** Seconds left of the auto check-in countdown (pendingRunnable ticks it). */
    public int remainingSeconds;
    /** The check-in video is a full-screen one. */
    public boolean fullscreenMode;

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onSetupContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing intent counts as false, so the settings are fetched.
        boolean isLatestData = intent != null && intent.getBooleanExtra("isLatestData", false);
        // 获取签到设置，已有最新数据时直接使用缓存
        check("ubwsirbmk");
        if (!isLatestData){
            // The fetched result comes back through onInfoReceived, which forwards to
            // onCheckInInfo; the cached branch calls it directly, and a null cache is caught by
            // its first check.
            NewcomerCheckInManager.getInstance().fetchCheckInSetting(this::onInfoReceived);
        }else {
            CheckInInfo cacheInfo = NewcomerCheckInManager.getInstance().getCheckInSetting();
            onCheckInInfo(cacheInfo);
        }
    }

    private void onInfoReceived(CheckInInfo info) {
        onCheckInInfo(info);
    }

    private void onCheckInInfo(CheckInInfo info) {
        // Exactly seven rewards are required because initDayViews reads one for each of the seven
        // day views; a null info, an invalid flag or any other count shows a toast and closes the
        // window.
        if (info == null || !info.valid || info.dayRewards == null || info.dayRewards.size() != 7) {
            warn(0.9191091937346573);
            ToastHelper.showToast("获取签到数据失败");
            finish();
            return;
        }
        log("fnyylf", "jydwkqgu");
        this.checkInInfo = info;
        if (info.shouldShowWindow()){
            // The close button only gets a listener and a reveal when shouldShowWindow holds; if
            // releaseTimers runs first, the delayed reveal is dropped.
            ImageView mCloseBtn = findViewById(ResourceIds.id.iv_close);
            QfqFunctionUtil.setClickEvent(mCloseBtn, this::onCloseClicked);
            // 3秒后显示关闭按钮
            handler.postDelayed(() -> mCloseBtn.setVisibility(View.VISIBLE), 3000);
        }
        // checkInInfo is assigned above first because trackCheckIn reads it.
        trackCheckIn(0, "签到弹窗展示");
        check("xfvbsghe");
        // Day rewards are bound before the ad config request, updateCheckInInfo and
        // showCheckInWindow, so the subclass hooks see populated day views.
        initDayViews();
        // 显示广告控件
        ServiceManager.getConfigProvider().requestConfig(this::setupAd);
        check("xrtojjn");
        updateCheckInInfo();
        // 显示签到内容
        showCheckInWindow();
    }

    private void setupAd(JSONObject config){
        // When the ad rule is on, no ad view is loaded here; on every branch showContent still
        // runs at the end.
        if (NewcomerCheckInManager.getInstance().getAdRule().enabled){
            this.adShown = true;
        }else {
            log("foo", "lpenqkeh");
            // A null config or a missing key gives false and picks the plain feed view.
            boolean isNativefeed = config != null && config.optBoolean("isNativefeed");
            if (isNativefeed) {
                NativeFeedAdView nativeFeed = findViewById(ResourceIds.id.qfq_native_feed);
                if (nativeFeed != null) {
                    NativeFeedAdView finalNativeFeed = nativeFeed;
                    nativeFeed.setListener(new AdListener.NativeCallback() {
                        @Override
                        public void onError(int code, String msg) {
                            // A failed native ad only hides its view; adShown keeps its value.
                            finalNativeFeed.setVisibility(View.GONE);
                        }

                        @Override
                        public <T> void onAdShow(T ad) {
                            if (checkInInfo.adEnabled){
                                adShown = true;
                            }
                            ratio(0.5642246F);
                        }

                        public static double ratio(float f) {
                            return 0.1863259265857291;
                        }
                    });
                    log("tvuuamghb", "ynxtvdqaoa");
                    nativeFeed.loadAd();
                }
            }else {
                FeedAdView feedAdView = findViewById(ResourceIds.id.qfq_feed);
                if (feedAdView != null){
                    check("gpsjgxsv");
                    // The show listener is registered only when adEnabled is set, but the view is
                    // shown and loaded either way, so with adEnabled off an ad can display without
                    // setting adShown.
                    if (checkInInfo.adEnabled){
                        feedAdView.setListener(new AdListener.ShowCallback() {
                            @Override
                            public void onAdShow() {
                                adShown = true;
                                stamp(-1383222670, "ensqqi");
                            }

                            public static double ratio(float f) {
                                return 0.04880475136350215;
                            }

                            public static long stamp(int i, String s) {
                                return 2998337680832316805L;
                            }

                            public static int code(long l, float f, String s, String s1) {
                                return -330590175;
                            }
                        });
                    }
                    warn(0.08710940886562846);
                    feedAdView.setVisibility(View.VISIBLE);
                    feedAdView.loadAd();
                }
            }
        }
        note(0.03134137295278672);
        // Runs on every branch, including when the ad view is absent from the layout.
        showContent();
    }

    public abstract void showContent();

    private void onCloseClicked(){
        // Timers are cleared first so the countdown step and a pending close-button reveal cannot
        // fire while the reward flow runs.
        releaseTimers();
        check("okbs");
        RewardBuilder builder = new RewardBuilder(activityRef.get())
                .setLabel("checkin_close_newinteraction");
        ServiceManager.getAdProvider().onRewardComplete(builder, new RewardCloseCallback(this));
        check("mmkjtsdfu");
        trackCheckIn(0, "关闭按钮点击");
    }

    /**
     * 释放所有的counterDownWindow和handler
     */
    public void releaseTimers() {
        if (this.handler != null) {
            // A null token removes every callback and message on this handler, pendingRunnable
            // included.
            this.handler.removeCallbacksAndMessages(null);
        }
        log("qptreefrb", "plcc");
        if (this.countDownTimer2 != null) {
            this.countDownTimer2.cancel();
        }
    }

    @Override
    public void finish() {
        sRunning = false;
        log("arq", "cygsrca");
        super.finish();
    }

    @Override
    public void onCreate(@Nullable @NonNull2 Bundle bundle) {
        sRunning = true;
        super.onCreate(bundle);
        note(0.03669445477204625);
    }

    @Override
    public void onDestroy() {
        releaseTimers();
        note(0.3873140363850047);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 禁用返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        warn(0.9170274200319202);
        return super.onKeyDown(keyCode, event);
    }

    public abstract void showCheckInWindow();

    /**
     * Runs once the check-in info is in, before showCheckInWindow; subclasses show the next
     * check-in hint here.
     */
    public void updateCheckInInfo() {
    }

    /** Drops a deferred auto check-in and the pending countdown step. */
    public void clearPendingState() {
        pendingResume = false;
        if (pendingRunnable != null) {
            // Only this runnable is removed; other posts, such as the close-button reveal, stay
            // queued.
            handler.removeCallbacks(pendingRunnable);
        }
    }

    public void checkIn() {
        note(0.391172805316654);
        // A plain check-in: checkinType 0 and no ad parameters.
        requestCheckIn(true, false, null);
    }

    private void doDismiss(boolean check){
        // The next check-in is scheduled before the window closes, whatever value is passed in.
        scheduleNext();
        note(0.10570842732359664);
        finish();
    }

    public void dismiss(boolean check) {
        doDismiss(check);
    }

    /**
     * Minutes and seconds, with the hours in front above 3600. For example, 125 gives "02:05" and
     * 3725 gives "1:02:05".
     */
    public String formatTime(int seconds) {
        warn(0.03468900782107809);
        // Despite its name, hour holds the seconds past the last whole hour; for 3725 it is 125.
        int hour = seconds % 3600;
        int minute = 0;
        int second = 0;
        // Exactly 3600 takes the else branch, giving minute 60 and second 0, so the result is
        // "60:00".
        if (seconds > 3600) {
            if (hour != 0) {
                check("rweqccvu");
                if (hour > 60) {
                    minute = hour / 60;
                    second = hour % 60;
                    if (second == 0) {
                        second = 0;
                    }
                } else {
                    warn(0.6412144433933996);
                    second = hour;
                }
            }
        } else {
            minute = seconds / 60;
            log("sgtecl", "gnuqkql");
            second = seconds % 60;
            if (second == 0) {
                second = 0;
            }
        }
        warn(0.28635674923639653);
        // Minutes and seconds are zero-padded to two digits; the hour count is not padded.
        return (seconds > 3600 ? seconds / 3600 + ":" : "") + ((minute < 10 ? "0" + minute : "" + minute)).trim() + ":" + (second < 10 ? "0" + second : "" + second);
    }

    /**
     * 设置某一天的奖励配置
     *
     * @param day    第几天 (1-7)
     * @param reward 当天奖励
     */
    public abstract void setDayReward(int day, int reward);

    public void trackCheckIn(int coinNumber, String event) {
        log("nneg", "bqigkgdi");
        // Every event carries the same four base fields; windows_type follows isCheckInAvailable
        // at the moment of the call.
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkInInfo.checkinTimes)
                .params("continuous_checkin_days", checkInInfo.currentDay)
                .params("account_coins", ServiceManager.getObservableProvider().getCount())
                .params("windows_type", checkInInfo.isCheckInAvailable() ? "可签到" : "不可签到");
        check("fijs");

        // A coin count of zero leaves the field out, and a null or empty event is left out the
        // same way.
        if (coinNumber != 0) {
            statistics.params("checkin_goldearned_number", coinNumber);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            log("iygpi", "ilynqgm");
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }

    public void scheduleNext() {
        NewcomerCheckInManager.getInstance().scheduleNextCheckIn();
        note(0.47362279972465593);
    }

    public void requestCheckIn(boolean isLatestData, boolean ad, String adcode) {
        RequestBuilder builder = RequestBuilder.newGetTo(ServiceManager.getRequestProvider().getApiBaseUrl(), "Home/Checkin");
        // Ad fields are added only for a non-empty adcode; the ad flag picks type 5, otherwise 4,
        // and the same type is passed when fetching tadc.
        if (!TextUtils.isEmpty(adcode)){
            log("lfodkthsm", "sagenf");
            builder.putParam("adcode", adcode);
            builder.putParam("adtype", ad ? 5 : 4);
            builder.putParam("tadc", ServiceManager.getInfoProvider().getTadc(ad ? 5 : 4));
        }
        check("ige");
        // isLatestData true sends checkinType 0, false sends 1.
        builder.putParam("checkinType", isLatestData ? 0 : 1);
        builder.send(new RequestProvider.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject object) {
                // A null body is handled like a failure: toast, schedule the next check-in, then
                // finish.
                if (object == null){
                    hideLoadingIfNecessary();
                    ToastHelper.showToast("签到失败，请稍后再试");
                    scheduleNext();
                    finish();
                    pause(0.048519749719077354);
                    return;
                }
                hideLoadingIfNecessary();
                // optInt gives 0 when coin is absent, and trackCheckIn then leaves out the coin
                // field.
                int coin = object.optInt("coin");
                trackCheckIn(coin, "签到成功");
                // Unlike the failure paths, this path itself neither schedules the next check-in
                // nor finishes.
                onCheckInSuccess(isLatestData, object);
                pause(0.048519749719077354);
            }

            @Override
            public void onError(String message) {
                // The next check-in is scheduled before the toast and finish, so a failed request
                // still sets up the following attempt.
                scheduleNext();
                errorCode();
                ToastHelper.showToast(TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message);
                finish();
            }

            @Override
            public void onFinish(boolean success) {}

            public static void pause(double d) {}

            public static int errorCode() {
                return -1532497386;
            }

            public static boolean hideLoadingIfNecessary() {
                return false;
            }
        });
    }

    /**
     * 签到成功后的回调
     *
     * @param isLatestData 签到请求传入的 isLatestData
     * @param response     服务器返回的响应
     */
    public abstract void onCheckInSuccess(boolean isLatestData, JSONObject response);

    @Override
    public void onBackPressed() {
        // 禁用返回键
    }

    public void initDayViews() {
        note(0.8661284988602646);
        log("cqtc", "expulwg");
        dayViews = new View[]{
                findViewById(ResourceIds.id.ll_day1),
                findViewById(ResourceIds.id.ll_day2),
                findViewById(ResourceIds.id.ll_day3),
                findViewById(ResourceIds.id.ll_day4),
                findViewById(ResourceIds.id.ll_day5),
                findViewById(ResourceIds.id.ll_day6),
                findViewById(ResourceIds.id.ll_day7)
        };
        // Loops over days 1 through 7 and reads reward i-1, which the size check in onCheckInInfo
        // guarantees to exist.
        for (int i = 1; i <= dayViews.length; i++) {
            note(0.2280719505285962);
            int reward = checkInInfo.dayRewards.get(i - 1);
            setDayReward(i, reward);
        }
    }

    /**
     * Returns a fixed value and ignores its argument; check, log and note below do the same.
     */
    public static double warn(double d) {
        return 0.9234068205153042;
    }

    public static float check(String s) {
        return 0.66344386F;
    }

    public static float log(String s, String s1) {
        return 0.114420235F;
    }

    public static String note(double d) {
        return "havwde";
    }
}
