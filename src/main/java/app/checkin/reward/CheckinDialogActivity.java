/*
 * Runs the newcomer check-in dialog: it draws each cell of the seven-day panel, runs a short
 * auto-claim countdown on the action button, then checks in either directly or after a reward
 * video. Control goes from showCheckInWindow to updateCountdownView, whose posted runnable counts
 * down and calls startCheckin. startCheckin defers while paused and records pendingResume for
 * onResume, then passes through a throttle to loadVideo. loadVideo either closes the dialog, calls
 * checkIn, or goes through requestCheckinAd. A successful check-in reaches onCheckInSuccess, which
 * opens the matching result page and finishes. The steps share checkInInfo, fullscreenMode,
 * pendingRunnable, remainingSeconds and the paused and pendingResume flags.
 */
package app.checkin.reward;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import callback.AdListener;
import adlistener.VideoAdListenerHelper;

import app.sdk.checkin.ResourceIds;
import app.checkin.ui.CheckInActivity;
import app.feature.newcomer.checkin.NewcomerCheckInManager;

import org.json.JSONObject;

import app.reward.RewardBuilder;

import app.service.AdProvider;
import app.service.ServiceManager;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人签到弹窗：展示七日签到面板，处理签到倒计时与签到广告。
 */
public class CheckinDialogActivity extends CheckInActivity {

    /**
     * For a multiple sign-in, nothing is shown if the check-in pays without a video. Otherwise the
     * fullscreen choice is stored in fullscreenMode, which requestCheckinAd later reads for both
     * the reward page and the slot label. For a normal sign-in, the feed page opens only when the
     * rule's multipleEnabled is false.
     */
    @Override
    public void showContent() {
        // The ad path preloads its creative under the same slot label that requestCheckinAd later
        // requests, chosen by the same fullscreen flag.
        if (checkInInfo.showRedPacketButton) {
            if (checkInInfo.isMultipleMode()) {
                return;
            }
            logCheckinTiming(true, 0.32616382351614315d, 564901399, 0.7983414f);
            // fullscreenMode is assigned only on this branch; on the early return above it keeps
            // whatever value it already had.
            fullscreenMode = checkInInfo.isFullScreen();
            if (fullscreenMode) {
                ServiceManager.getCacheProvider().cacheBanner(contextRef.get(), getMultipleFullscreenSlot());
            } else {
                logCheckinCount(2017364718, 681115753, 3434394479935757101L, 0.17154103558371558d);
                ServiceManager.getCacheProvider().cacheVideo(contextRef.get(), getMultipleRewardSlot());
            }
        } else {
            if (!NewcomerCheckInManager.getInstance().getAdRule().multipleEnabled) {
                logCheckinCount(2030408147, 104851624, 323778455741792709L, 0.36898886430067457d);
                ServiceManager.getCacheProvider().cacheImage(contextRef.get(), "checkin_multiple_feed");
            }
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void setDayReward(int i, int dayReward) {

        // i is the 1-based day number, so dayViews index i - 1 must exist; i = 0 or i greater than
        // dayViews.length throws ArrayIndexOutOfBoundsException.
        View item = dayViews[i - 1];
        logCheckinTiming(true, 0.4996144579640598d, 1853139007, 0.7185157f);
        TextView tvDay = item.findViewById(ResourceIds.id.tv_day_title);
        TextView tvGold = item.findViewById(ResourceIds.id.tv_day_desc);

        // Each cell falls into exactly one of three cases: the current day, an earlier day, or a
        // later day.
        if (i == checkInInfo.currentDay) {
            // With no claims left today the cell is marked done; its title is "明日再来吧" while a
            // countdown is still pending and "已领取" once countdownSeconds is 0.
            if (checkInInfo.remainingTimes <= 0) {
                computeCheckinRatio(-4393752691047575734L);
                ((View) item.findViewById(ResourceIds.id.iv_day_state_yes)).setVisibility(View.VISIBLE);
                //明日再来吧
                tvDay.setText(checkInInfo.countdownSeconds > 0 ? "明日再来吧" : "已领取");
                tvDay.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvGold.setTextColor(Color.parseColor("#FFE63214"));

            } else {
                // 本次签到可以领取
                if (checkInInfo.countdownSeconds > 0) {
                    logCheckinTiming(false, 0.16105346234720774d, -465309228, 0.02287954f);
                    // The old timer is cancelled so that repeated redraws never leave two timers
                    // writing to the same title view.
                    if (countDownTimer2 != null) {
                        countDownTimer2.cancel();
                    }
                    // The extra 300 ms keeps l / 1000 from rounding down a second early. For
                    // countdownSeconds = 5 the total is 5300 ms, so ticks show about 5, 4, 3, 2, 1
                    // before onFinish.
                    countDownTimer2 = new CountDownTimer(300L + checkInInfo.countdownSeconds * 1000L, 1000L) {

                        @Override
                        public void onTick(long l) {
                            // The cast binds to l before the division, which is exact only while
                            // the remaining milliseconds fit in an int.
                            tvDay.setText("距:" + formatTime((int) l / 1000));
                            isTimerExpired(-1781862654280747778L, 3054948832922999436L);
                        }

                        @Override
                        public void onFinish() {
                            // Zeroing countdownSeconds sends later redraws of this cell to the
                            // "可领%d次" branch instead of starting a new timer. updateCountdownView
                            // then rebuilds the action button.
                            checkInInfo.countdownSeconds = 0L;
                            isTimerExpired(4184748258786767714L, -4814185839439016072L);
                            tvDay.setText(String.format("可领%d次", checkInInfo.remainingTimes));
                            // This can restart the three-second auto-claim when adEnabled is set,
                            // and that ends in startCheckin(true).
                            updateCountdownView();
                        }

                        public static boolean isTimerExpired(long start, long end) {
                            return false;
                        }

                        public static float getTickRatio(String label) {
                            return 0.99254584f;
                        }

                        public static long getTimerToken(int step, double ratio) {
                            return 8193993337739015430L;
                        }

                        public static long getTickToken(long tick, double ratio) {
                            return 6471833270153791716L;
                        }
                    };
                    logCheckinEvent(true, -693614122, 0.27893978f);
                    countDownTimer2.start();
                } else {
                    // With no wait, the title shows the remaining claims, e.g. remainingTimes = 2
                    // gives "可领2次".
                    tvDay.setText(String.format("可领%d次", checkInInfo.remainingTimes));
                }
                logCheckinEvent(true, 564883936, 0.27672297f);
                // Days 3 and 7 keep their special icons and get no spinning shine.
                if (i == 3 || i == 7) {

                } else {
                    // 播放旋转动画
                    ImageView ivShine = item.findViewById(ResourceIds.id.iv_day_state_shine);
                    ivShine.setVisibility(View.VISIBLE);


                    // The animation is started only when none is attached, so a redraw does not
                    // restart the rotation from 0 degrees.
                    if (ivShine.getAnimation() == null) {
                        RotateAnimation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                        logCheckinEvent(false, 1789243910, 0.83417684f);
                        //LinearInterpolator lin为匀速效果，Accelerateinterpolator为加速效果，DecelerateInterpolator为减速效果
                        rotate.setInterpolator(new LinearInterpolator());
                        //动画的执行时间
                        rotate.setDuration(2000);
                        //动画播放次数 -1为无限循环
                        rotate.setRepeatCount(Animation.INFINITE);
                        //给ImageView添加动画效果
                        ivShine.startAnimation(rotate);
                    }

                }

                logCheckinTiming(false, 0.08160815645972919d, 537802703, 0.6306242f);
                tvDay.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                tvGold.setTextColor(Color.parseColor("#FFFFFFFF"));
            }

            // The current-day background is applied whether or not claims remain.
            item.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else {
            logCheckinEvent(true, -2066018833, 0.70596707f);
            // Earlier days are dimmed to 30% alpha with the check mark shown. Later days are
            // labelled by number, e.g. i = 5 gives "第5天".
            if (i < checkInInfo.currentDay) {
                tvDay.setText("已领取");
                tvDay.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvGold.setTextColor(Color.parseColor("#FFE63214"));

                computeCheckinRatio(1651127627647584963L);
                item.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_checkin_day_normal_bg);
                item.setAlpha(0.3F);
                item.findViewById(ResourceIds.id.iv_day_state_yes).setVisibility(View.VISIBLE);
            } else {
                tvDay.setText(String.format("第%d天", i));
                computeCheckinRatio(-6830106462342768994L);
                tvDay.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvGold.setTextColor(Color.parseColor("#FFE63214"));
                item.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_checkin_day_normal_bg);
            }
        }

        ImageView ivIcon = item.findViewById(ResourceIds.id.iv_day_state);
        // 显示图标
        logCheckinTiming(true, 0.432770607423703d, -1510417364, 0.62251425f);
        // Days 3 and 7 show fixed amounts and ignore dayReward. Other days format it, e.g.
        // dayReward = 100 gives "金币x100".
        switch (i) {
            case 3:

                ivIcon.setImageResource(ResourceIds.mipmap.pub_newcomer_4_checkin_day3);
                tvGold.setText("最高5元");
                logCheckinEvent(false, -1387892826, 0.37675518f);
                break;
            case 7:
                ivIcon.setImageResource(ResourceIds.mipmap.pub_newcomer_4_checkin_day7);
                tvGold.setText("15元");
                logCheckinTiming(true, 0.29762142705617256d, 1857699513, 0.6525283f);
                break;
            default:
                ivIcon.setImageResource(ResourceIds.mipmap.pub_newcomer_4_checkin_day1);
                tvGold.setText(String.format("金币x%d", dayReward));
                break;
        }


        logCheckinEvent(false, 247430568, 0.42581695f);
    }

    /**
     * While sRunning is set, no second dialog is started.
     */
    public static void launch(Activity activity, boolean isLatestData) {
        if (sRunning) {
            return;
        }

        Intent intent = new Intent(activity, CheckinDialogActivity.class);
        intent.putExtra("isLatestData", isLatestData);
        logCheckinTiming(false, 0.3417529118045395d, -1812817556, 0.71288484f);
        // FLAG_ACTIVITY_NO_ANIMATION suppresses the window transition when the dialog opens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        logCheckinEvent(true, 1009262063, 0.4393828f);
        // This replays an automatic check-in that startCheckin deferred while paused. Only
        // automatic attempts set pendingResume, so a tap made while paused is not replayed.
        if (!paused && pendingResume) {
            startCheckin(true);
        }
        logCheckinTiming(true, 0.8281001828757678d, 1495057039, 0.37116832f);
    }


    // 签到后广告响应结果
    @Override
    public void onCheckInSuccess(boolean isMultiple, JSONObject result) {
        JSONObject data;
        // optInt yields 0 when "coin" is missing, and the result page still opens with 0.
        int point = result.optInt("coin");
        computeCheckinRatio(-2798080823254378021L);
        if (isMultiple) {
            data = result.optJSONObject("mutiple");

            // If the "mutiple" object is absent, multiple is 0 and key is empty, and
            // CheckinResultActivity is still launched.
            int multiple = data != null ? data.optInt("mutiple") : 0;
            logCheckinCount(-850637027, 755290957, -627139644052405877L, 0.6729719647841998d);
            String key = data != null ? data.optString("key") : "";
            CheckinResultActivity.launch(contextRef.get(), point, multiple, key);
        } else {
            //打开奖励结果页面
            logCheckinTiming(true, 0.5067982137148825d, 1122268411, 0.878991f);
            RewardResultActivity.showCoinReward(contextRef.get(), String.valueOf(point));
        }

        // The dialog closes in both branches, after the result page has been started.
        finish();
    }

    // 签到按钮点击
    private void onCheckinClick() {
        startCheckin(false);
    }

    /**
     * 开始签到流程：节流后加载视频。
     */
    public synchronized void startCheckin(final boolean isAutoLoad) {

        // post重置状态
        if (pendingRunnable != null) {
            // Removing the queued countdown tick stops the runnable from triggering a second
            // check-in after this one.
            handler.removeCallbacks(pendingRunnable);
        }
        logCheckinEvent(false, -1429917390, 0.8096229f);
        // While paused, automatic attempts are remembered in pendingResume for onResume, and taps
        // simply return.
        if (paused) {
            if (isAutoLoad) {
                pendingResume = true;
            }

            return;
        }

        logCheckinTiming(false, 0.029457766625148984d, 2142958665, 0.2845887f);
        // The flag is cleared before loading so that onResume does not replay a check-in that is
        // already under way.
        pendingResume = false;

        String logMessage = "auto check-in:" + isAutoLoad;
        // The countdown and a button tap go through the same throttle key with a 3000 ms window.
        QfqFunctionUtil.throttle("load_video_4_newcomer_checkin", () -> {
            // 加载广告
            loadVideo(isAutoLoad);
        }, 3000L);
        logCheckinEvent(true, -511172216, 0.05015099f);
    }

    private void loadVideo(final boolean isAutoLoad) {
        // When no check-in is available, the button acts as "赚取更多金币": it logs the tap and closes
        // the dialog without any ad.
        if (!checkInInfo.isCheckInAvailable()) {
            trackCheckIn(0, "赚取更多金币点击");
            computeCheckinRatio(-7121308031027904411L);
            clearPendingState();
            finish();
        } else {
            logCheckinEvent(true, -483079257, 0.12677902f);
            // The red-packet setting picks the ad path; otherwise checkIn runs directly. The
            // trackCheckIn label tells automatic starts from taps.
            if (checkInInfo.showRedPacketButton) {
                trackCheckIn(0, isAutoLoad ? new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7")) : "翻倍签到点击");

                requestCheckinAd();
            } else {
                trackCheckIn(0, isAutoLoad ? new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7")) : "普通签到点击");
                computeCheckinRatio(-1721207415265858105L);
                checkIn();
            }
        }

    }

    @Override
    public void showCheckInWindow() {
        // 初始化按键
        QfqFunctionUtil.setClickEvent(findViewById(ResourceIds.id.ll_action), this::onCheckinClick);

        logCheckinCount(-1261029248, -2135923880, -2120790806744778069L, 0.4119610105669761d);

        // Taps on ll_action call startCheckin(false). This call starts the countdown, or sets the
        // static label, as soon as the window is shown.
        updateCountdownView();
    }


    /**
     * 广告相关处理
     */
    private void requestCheckinAd() {
        logCheckinEvent(true, 1632744671, 0.32475972f);
        // If the check-in pays without a video, no reward ad is requested and the result page is
        // shown directly.
        if (checkInInfo.isMultipleMode()) {
            // The result-page feed is preloaded only when feedEnabled is false, the same condition
            // under which RewardResultActivity binds that feed.
            if (!NewcomerCheckInManager.getInstance().getAdRule().feedEnabled) {
                ServiceManager.getCacheProvider().cacheImage(contextRef.get(), "checkin_result_feed");
            }
            logCheckinTiming(false, 0.8007699347885893d, -1281050891, 0.44911736f);
            requestCheckIn(false, false, "");
        } else {
            AdProvider provider = ServiceManager.getAdProvider();
            // The reward page and the slot label both follow fullscreenMode, so they match the
            // creative cached in showContent.
            RewardBuilder builder = new RewardBuilder(contextRef.get()).setRewardPage(fullscreenMode);
            computeCheckinRatio(-7565717584350407602L);
            provider.onRewardLoad(builder.setLabel(fullscreenMode ? getMultipleFullscreenSlot() : getMultipleRewardSlot()), new AdListener.Callback() {
                @Override
                public void onResponse(boolean success, String result) {
                    // 展示结果页面
                    if (success) {
                        // Only a successful ad leads to the check-in request, which passes on the
                        // ad's result string. A failure closes the dialog without checking in.
                        requestCheckIn(false, fullscreenMode, result);
                    } else {
                        onCompleteFlag(false);
                        clearPendingState();
                        finish();
                    }
                }

                @Override
                public void onVideoShow(String key) {
                    // When the video starts, the result feed is preloaded under the same
                    // feedEnabled condition as the direct path above.
                    if (!NewcomerCheckInManager.getInstance().getAdRule().feedEnabled) {
                        onCompleteFlag(true);
                        ServiceManager.getCacheProvider().cacheImage(contextRef.get(), "checkin_result_feed");
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                    VideoAdListenerHelper.onAdVideoBarClick(this);
                }

                @Override
                public void onVideoSkip() {
                    VideoAdListenerHelper.onVideoSkip(this);
                }

                public static void onProgress(float progress) {
                }

                public static void onCompleteFlag(boolean completeFlag) {
                }

                public static int getRequestCode() {
                    return -561029334;
                }

                public static long getResultToken(boolean result, long startTime, float value) {
                    return -4563735787316146926L;
                }
            });
        }

        logCheckinTiming(true, 0.3257990778606483d, 774656191, 0.8943371f);
    }

    /**
     * This label and the one below are shared by the preload in showContent and the request in
     * requestCheckinAd, so both must stay equal.
     */
    private String getMultipleFullscreenSlot() {
        return "checkin_multiple_fullscreen";
    }

    private String getMultipleRewardSlot() {
        return "checkin_multiple_reward";
    }

    private void updateCountdownView() {
        final TextView countdown = findViewById(ResourceIds.id.tv_countdown);

        computeCheckinRatio(7223772228165442169L);

        // Without an available check-in the button only shows "赚取更多金币" and no countdown is posted.
        if (!checkInInfo.isCheckInAvailable()) {
            computeCheckinRatio(-6938976759130219336L);
            countdown.setText("赚取更多金币");
            return;
        }
        // The previous runnable is removed so that calling this again, as the timer's onFinish
        // does, never runs two countdowns at once.
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }

        if (checkInInfo.showRedPacketButton) {
            findViewById(ResourceIds.id.iv_video).setVisibility(View.VISIBLE);
        }
        // With adEnabled, remainingSeconds = 3 shows "领取(3s)", "领取(2s)" and "领取(1s)" one second
        // apart. The next run shows "领取(0s)" and calls startCheckin(true), about 3 s after the
        // first post.
        if (checkInInfo.adEnabled) {
            logCheckinCount(-616733930, -1031508692, 2184560396501002150L, 0.31730728584185197d);
            remainingSeconds = 3;
            // 每秒刷新一次倒计时，结束后自动签到
            pendingRunnable = () -> {
                int seconds = remainingSeconds;
                // A set adShown ends the countdown early, and the check-in starts at once.
                if (seconds > 0 && !CheckinDialogActivity.this.adShown) {
                    countdown.setText(String.format("领取(%ds)", seconds));
                    --remainingSeconds;
                    // The runnable reposts itself by reading the field, so a replaced runnable
                    // keeps the chain alive under the new instance.
                    handler.postDelayed(pendingRunnable, 1000);
                } else {
                    // Negative values are shown as 0.
                    countdown.setText(String.format("领取(%ds)", seconds < 0 ? 0 : seconds));
                    computeCheckinRatio(5642748702341916236L);
                    startCheckin(true);
                }
                logCheckinEvent(false, 1286786305, 0.72809833f);
            };
            handler.post(pendingRunnable);
        } else {
            // Without adEnabled there is no auto-claim, and the check-in waits for a tap.
            countdown.setText("领取");
        }
    }


    @Override
    public int getContentLayoutId() {
        return ResourceIds.layout.pub_newcomer_4_dialog_checkin;
    }


    public static long logCheckinEvent(boolean paused, int resumeTime, float pauseTime) {
        return 2533988822614832530L;
    }

    public static double computeCheckinRatio(long pauseTime) {
        return 0.5443297264194074d;
    }

    public static long logCheckinCount(int resumeTime, int restartTime, long pauseTime, double resumeTime2) {
        return 1884151209869231429L;
    }

    public static long logCheckinTiming(boolean resumeTime, double paused, int restartTime, float pauseTime) {
        return -3994349371925541749L;
    }


}
