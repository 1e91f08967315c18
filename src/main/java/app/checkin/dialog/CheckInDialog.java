/*
 * Runs the newcomer seven-day check-in as a dialog-style activity: start opens it unless sRunning
 * is set, and showCheckInWindow binds the red-packet and normal buttons, starts a rotating winner
 * broadcast and builds both buttons through refreshAll. A check-in takes one of two paths. The
 * red-packet path goes onCheckInClick, throttled doCheckIn, an optional reward video, then
 * requestCheckIn; the normal path goes doNormalCheckIn then checkIn. onCheckInSuccess shows a
 * result popup whose double option leads to handleMultipleCheckIn and the Charge/MultipleDo
 * request. With ads enabled, a one-second tick chain on the shared handler clicks automatically
 * after a countdown, and automatic clicks that land while paused are kept in pendingResume for
 * onResume to replay. Failure and close paths end in finish.
 */
package app.checkin.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import app.checkin.reward.RewardAnimationActivity;
import app.checkin.ui.CheckInActivity;
import app.sdk.newcomer.ResourceIds;
import app.feature.newcomer.checkin.NewcomerCheckInManager;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import app.reward.RewardBuilder;
import app.reward.RewardInfo;

import callback.AdListener;

import app.service.RequestProvider;
import app.service.ServiceManager;

import app.util3.ScreenUtils2;
import app.util3.ToastHelper;
import app.util3.RequestBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Inherits checkInInfo, handler, paused, pendingResume, pendingRunnable, remainingSeconds, adShown
 * and the request methods from CheckInActivity; this class supplies the layout, the day cells and
 * the button behaviour.
 */
public class CheckInDialog extends CheckInActivity {

    /**
     * Both buttons are looked up in showCheckInWindow, and every update method below relies on
     * that having run first.
     */
    private ImageButton redPacketButton;
    private Button normalButton;

    /**
     * Result callback for the single check-in popup; it closes the activity whatever popup type is
     * reported.
     */
    private void finishDialog(String type) {
        finish();
    }

    /**
     * 初始化视图
     */
    @Override
    public void showCheckInWindow() {
        redPacketButton = (ImageButton) findViewById(ResourceIds.id.btn_red_packet);
        normalButton = (Button) findViewById(ResourceIds.id.btn_normal);

        // The broadcast reschedules itself, so this one call keeps it rotating every 2 to 5
        // seconds.
        showRandomRedPacket();
        // Builds the red-packet button before the normal one; either may start an auto check-in
        // countdown.
        refreshAll();
    }

    @Override
    public int getContentLayoutId() {
        return ResourceIds.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    public static void start(Activity activity, boolean isLatestData) {
        // While sRunning is set the call does nothing, so repeated triggers don't stack dialogs.
        if (sRunning) {
            return;
        }
        Intent intent = new Intent(activity, CheckInDialog.class);
        intent.putExtra("isLatestData", isLatestData);
        // NO_ANIMATION opens the dialog without the window transition.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    /**
     * Shared entry for red-packet clicks: manual taps pass isAuto false, while the countdown and
     * onResume pass true.
     */
    private void onCheckInClick(boolean isAuto) {
        // While paused only automatic clicks are remembered through pendingResume for onResume to
        // replay; a manual click while paused is dropped.
        if (paused) {
            if (isAuto) pendingResume = true;
            return;
        }
        pendingResume = false;

        // Cancels the tick chain so the countdown cannot fire a second check-in after this one.
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
        // When no check-in remains, the same button acts as an earn-more exit and just closes the
        // dialog.
        if (checkInInfo.isCheckInAvailable()) {
            trackCheckIn(0, "红包签到点击");
            requestCheckInPacket();
        } else {
            trackCheckIn(0, "赚取更多金币点击");
            finish();
        }
    }

    /**
     * Red-packet check-in: multiple mode asks the server directly, otherwise a reward video gates
     * the request.
     */
    private void doCheckIn() {
        if (checkInInfo.isMultipleMode()) {
            // Precaches the feed image for the multiple result popup only when the ad rule's
            // feedEnabled is off.
            if (!NewcomerCheckInManager.getInstance().getAdRule().feedEnabled)
                ServiceManager.getCacheProvider().cacheImage(contextRef.get(), "checkin_multiple_feed");
            requestCheckIn(false, false, null);
        } else {
            // Fullscreen preloads a banner slot and otherwise a video slot, under the same label
            // later passed to requestVideoReward.
            boolean isFull = checkInInfo.isFullScreen();
            String type = isFull ? "checkin_RP_fullscreen" : "checkin_RP_reward";
            if (isFull) {
                ServiceManager.getCacheProvider().cacheBanner(contextRef.get(), type);
            } else {
                ServiceManager.getCacheProvider().cacheVideo(contextRef.get(), type);
            }
            // The video request waits 2 s, while the reward animation activity below starts at
            // once.
            handler.postDelayed(() -> requestVideoReward(isFull, type), 2000);
            String coinText;
            // Days 4 and 7 show fixed cash caps; other days read dayRewards at index currentDay -
            // 1, e.g. day 2 with 300 at index 1 gives 最高300金币, and a value of 0 falls back to
            // 最高1元.
            switch (checkInInfo.currentDay) {
                case 4:
                    coinText = "最高5元";
                    break;
                case 7:
                    coinText = "最高15元";
                    break;
                default:
                    int idx = checkInInfo.currentDay - 1;
                    int max = checkInInfo.dayRewards.get(idx);
                    coinText = max > 0 ? String.format("最高%d金币", max) : "最高1元";
                    break;
            }
            Intent intent = new Intent(contextRef.get(), RewardAnimationActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", coinText);
            startActivity(intent);
        }
    }

    /**
     * Left empty; the visible content is built in showCheckInWindow.
     */
    @Override
    public void showContent() {
    }

    @Override
    public void finish() {
        // releaseTimers runs before super.finish, so every exit through finish also goes through
        // it.
        releaseTimers();
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Continues only when the activity is no longer paused and an automatic click was
        // deferred; the click is replayed through whichever button the config shows.
        if (paused || !pendingResume) {
            return;
        }
        String text = "checkin onresue isDisplayRPBtn:" + checkInInfo.showRedPacketButton;
        if (checkInInfo.showRedPacketButton) {
            onCheckInClick(true);
        } else {
            doNormalCheckIn(true);
        }
    }

    @Override
    public void onCheckInSuccess(boolean isMultiple, JSONObject response) {
        // Hides the check-in panel so that only the result popup is visible.
        findViewById(ResourceIds.id.ll_parent).setVisibility(View.INVISIBLE);
        int coin = response.optInt("coin");
        // In multiple mode the popup offers a 奖励翻倍 top button whose data is double;
        // handleSignResult then runs the doubling with the key from the mutiple object.
        if (isMultiple) {
            JSONObject mutiple = response.optJSONObject("mutiple");
            // A missing mutiple object gives an empty key and a count of 0.
            String key = mutiple != null ? mutiple.optString("key") : "";
            int mutipleCount = mutiple != null ? mutiple.optInt("mutiple") : 0;
            CheckinResultPopup.launchFrom(contextRef.get(), new RewardInfo()
                    .setTitle("获得奖励")
                    .setRewardCountValue(coin)
                    .setAdCode("checkin_result_feed")
                    .setTopButtonText("奖励翻倍")
                    .setText1("奖励到账中")
                    .setText2("收下奖励")
                    .setCountdown(1)
                            .setExtraMultiple(mutipleCount)
                            .setTopButtonData("double")
                    .setUseTopClose(true)
                    .setNoCache(true), getTagName(), type -> handleSignResult(key, coin, type));
        } else {
            // Without multiple mode the popup only closes the dialog, whichever button is used.
            CheckinResultPopup.launchFrom(contextRef.get(), new RewardInfo()
                    .setTitle("获得奖励")
                    .setRewardCountValue(coin)
                    .setAdCode("checkin_multiple_feed")
                    .setText1("奖励到账中")
                    .setText2("收下奖励")
                    .setCountdown(1)
                    .setNoCache(true), getTagName(), type -> finishDialog(type));
        }
    }

    /**
     * 绘制某一天的签到格子
     */
    @Override
    public void setDayReward(int day, int coin) {
        // day is 1-based: day 1 maps to dayViews[0].
        View dayView = dayViews[day - 1];
        TextView titleView = (TextView) dayView.findViewById(ResourceIds.id.tv_day_title);
        ImageView bgView = (ImageView) dayView.findViewById(ResourceIds.id.iv_day_bg);
        // Day 7 uses the big cell backgrounds; days 3 and 7 have their own art and show no coin
        // number.
        boolean isBigDay = day == 7;
        if (day != 3 && day != 7) {
            ((TextView) dayView.findViewById(ResourceIds.id.tv_day_coin)).setText(String.valueOf(coin));
        }
        int currentDay = checkInInfo.currentDay;
        // Three states: the current day with times left is claimable, later days are upcoming, and
        // everything else, including the current day with no times left, counts as claimed.
        if (day == currentDay && checkInInfo.remainingTimes > 0) {
            // 当天还可领取
            titleView.setBackgroundResource(isBigDay ? ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big
                    : ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            titleView.setText("可领" + checkInInfo.remainingTimes + "次");
            LottieAnimationView lottieView = (LottieAnimationView) dayView.findViewById(ResourceIds.id.lv_day);
            // Checked so that a repeated refresh does not restart a running animation; a repeat
            // count of -1 then loops it.
            if (!lottieView.isAnimating()) {
                lottieView.setVisibility(View.VISIBLE);
                lottieView.playAnimation();
                lottieView.setRepeatCount(-1);
            }
            bgView.setImageResource(isBigDay ? ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                    : day == 3 ? ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                    : ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else if (day > currentDay) {
            // 未到的天数
            titleView.setText(String.format("第%d天", day));
            titleView.setBackgroundResource(isBigDay ? ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big
                    : ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            bgView.setImageResource(day == 7 ? ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                    : day == 3 ? ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                    : ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else {
            // 已领取的天数
            titleView.setText("已领取");
            titleView.setBackgroundResource(isBigDay ? ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big
                    : ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            bgView.setImageResource(day == 7 ? ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray
                    : day == 3 ? ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_five_gray
                    : ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);
        }
    }

    /**
     * 更新下次签到提示及倒计时
     */
    @Override
    public void updateCheckInInfo() {
        super.updateCheckInInfo();
        TextView infoView = (TextView) findViewById(ResourceIds.id.tv_check_in_info);
        long seconds = checkInInfo.countdownSeconds;
        // Hidden only when the next check-in is already open (no wait and times left); with no
        // times left it shows 明日再来吧, otherwise a live countdown.
        if (seconds <= 0 && checkInInfo.remainingTimes > 0) {
            infoView.setVisibility(View.GONE);
        } else {
            infoView.setVisibility(View.VISIBLE);
            if (checkInInfo.remainingTimes <= 0) {
                infoView.setText("明日再来吧");
            } else {
                // Cancels the previous countdown so that repeated updates don't leave two timers
                // writing the same text.
                if (countDownTimer2 != null) {
                    countDownTimer2.cancel();
                }
                // The extra 300 ms makes the first tick show the full count: with 60 seconds the
                // timer runs 60300 ms, and the first onTick reads 60300 / 1000 = 60 rather than
                // 59.
                CountDownTimer timer = new CountDownTimer(300 + seconds * 1000, 1000) {
                    @Override
                    public void onFinish() {
                        // Zeroing countdownSeconds before refreshAll lets the buttons be rebuilt
                        // for the now-open check-in.
                        checkInInfo.countdownSeconds = 0;
                        refreshAll();
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        infoView.setText("距离下次签到：" + formatTime((int) millisUntilFinished / 1000));
                    }
                };
                countDownTimer2 = timer.start();
            }
        }
    }

    /**
     * Endless pulse: the view scales from 1 to 1.1 around its centre while its alpha goes from 1
     * to 0.9, each over 500 ms and reversed, so one cycle grows and shrinks over 1 s; a null view
     * is ignored.
     */
    private void animScaleIn(View v) {
        if (v == null) {
            return;
        }

        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);


        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);

        // true makes both animations share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);

        // Clearing first stops any earlier pulse on this view before the new one starts.
        v.clearAnimation();
        v.startAnimation(animationSet);
    }

    private void updateNormalButton() {
        // Hidden when check-in is not allowed at all, or when the red button is shown but has
        // nothing left to claim.
        if (!checkInInfo.canCheckIn ||
                (checkInInfo.showRedPacketButton && !checkInInfo.isCheckInAvailable())) {
            normalButton.setVisibility(View.GONE);
        } else {
            // Next to a red button it becomes a plain text link with the coin cost, e.g. coinCost
            // 50 gives 普通签到(50金币) and 0 gives 普通签到.
            if (checkInInfo.showRedPacketButton) {
                normalButton.setBackground(null);
                int coin = checkInInfo.coinCost;
                normalButton.setText(coin > 0 ? String.format("普通签到(%d金币)", coin) : "普通签到");
            } else {
                // When the button stands alone its label is in the background image, so the text
                // is cleared; the sign-more image appears once no check-in remains.
                if (!checkInInfo.isCheckInAvailable()) {
                    normalButton.setBackgroundResource(ResourceIds.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
                } else {
                    animScaleIn(normalButton);
                    normalButton.setBackgroundResource(ResourceIds.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                    // The auto countdown here only runs when the red packet button is hidden, and
                    // updateRedPacketButton only starts one when it is shown. So at most one of
                    // them sets pendingRunnable.
                    if (checkInInfo.adEnabled) {
                        // The tick runs at once and then every second, so with 5 the auto check-in
                        // fires about 5 s later. If adShown is set, the next tick fires it
                        // immediately instead.
                        remainingSeconds = 5;
                        pendingRunnable = () -> {
                            onNormalTick();
                        };
                        handler.post(pendingRunnable);
                    }
                }
                normalButton.setText(null);
            }
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
            // The gap is 2 dp under the red button and 18 dp when the button stands alone.
            params.topMargin = ScreenUtils2.dpToPx(this, checkInInfo.showRedPacketButton ? 2f : 18f);
            normalButton.setLayoutParams(params);
            normalButton.setVisibility(View.VISIBLE);
            // Manual clicks pass isAuto false, so they are dropped rather than deferred while
            // paused.
            QfqFunctionUtil.setClickEvent(normalButton, () -> {
                doNormalCheckIn(false);
            });
        }
    }

    /**
     * Shown only when showRedPacketButton is set; with check-in available it pulses and may start
     * the auto countdown, otherwise it shows the sign-more image that leads to the earn-more exit.
     */
    private void updateRedPacketButton() {
        if (!checkInInfo.showRedPacketButton) {
            redPacketButton.setVisibility(View.GONE);
        } else {
            if (checkInInfo.isCheckInAvailable()) {
                redPacketButton.setBackgroundResource(ResourceIds.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
                animScaleIn(redPacketButton);
                if (checkInInfo.adEnabled) {
                    // Shares remainingSeconds and pendingRunnable with the normal button's
                    // countdown.
                    remainingSeconds = 5;
                    pendingRunnable = () -> {
                        onRedPacketTick();
                    };
                    handler.post(pendingRunnable);
                }
            } else {
                redPacketButton.setBackgroundResource(ResourceIds.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            }
            QfqFunctionUtil.setClickEvent(redPacketButton, () -> {
                onRedPacketButtonClick();
            });
            redPacketButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When the countdown ends or a feed ad has shown (adShown), this triggers an auto click.
     * onCheckInClick defers it through pendingResume if paused.
     */
    private void onRedPacketTick() {
        // pendingRunnable re-posts itself each second until the count reaches 0 or adShown is set;
        // removeCallbacks in onCheckInClick or doNormalCheckIn ends the chain.
        if (remainingSeconds > 0 && !adShown) {
            remainingSeconds--;
            handler.postDelayed(pendingRunnable, 1000);
        } else {
            onCheckInClick(true);
        }
    }

    /**
     * Same chain as onRedPacketTick, but it ends in an automatic normal check-in.
     */
    private void onNormalTick() {
        if (remainingSeconds > 0 && !adShown) {
            remainingSeconds--;
            handler.postDelayed(pendingRunnable, 1000);
        } else {
            doNormalCheckIn(true);
        }
    }

    /**
     * The pending broadcast refresh, kept so that showRandomRedPacket can cancel it before posting
     * the next.
     */
    private Runnable redPacketRunnable;
    /**
     * Delay in seconds before the next broadcast, from 2 to 5.
     */
    private int refreshSeconds;


    /**
     * 红包按钮点击事件
     */
    private void onRedPacketButtonClick() {
        onCheckInClick(false);
    }

    /**
     * 随即显示红包
     */
    private void showRandomRedPacket() {
        Random random = new Random();
        // 生成随机名称
        String name = "";
        // Six lowercase letters: Math.random() * 26 + 97 spans 97 to just under 123, which casts
        // to a to z.
        for (int i = 0; i < 6; i++) {
            name += (char) (Math.random() * 26 + 97);
        }
        // 生成随机编号
        int num = random.nextInt(899) + 100;
        // 随机红包金额
        String price;
        // n runs from 0 to 99, so the bands give 6 for 0 to 15 (16%), 5.25 for 16 to 23 (8%), 4.12
        // and 3.88 for 9% each, 2.16 for 42 to 61 (20%), 2.24 for 9%, 1.88 for 10% and 1 for 81 to
        // 99 (19%).
        int n = random.nextInt(100);
        if (n <= 15) {
            price = "6";
        } else if (n <= 23.75) {
            price = "5.25";
        } else if (n <= 32.5) {
            price = "4.12";
        } else if (n <= 41.25) {
            price = "3.88";
        } else if (n <= 61.25) {
            price = "2.16";
        } else if (n <= 70) {
            price = "2.24";
        } else if (n <= 80) {
            price = "1.88";
        } else {
            price = "1";
        }
        // 拼接字符串
        String broast = "趣友" + name + num + " 获得" + price + "元红包";

        SpannableStringBuilder  spannableStringBuilder = new SpannableStringBuilder (broast);
        //设置字体颜色
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FFB821"));
        // The price starts at index 14: 趣友 (2) + name (6) + num (3) + space and 获得 (3). The span
        // covers price.length() characters, e.g. 4 for 5.25.
        spannableStringBuilder.setSpan(redSpan, 14, 14 + price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTextViewText(ResourceIds.id.broastTv, spannableStringBuilder);

        // 更新随即时间
        refreshSeconds = random.nextInt(4) + 2;
        // Removing the old runnable keeps a single refresh pending even when this is called again
        // from outside the chain.
        if (redPacketRunnable != null) {
            handler.removeCallbacks(redPacketRunnable);
        }
        redPacketRunnable = () -> showRandomRedPacket();
        handler.postDelayed(redPacketRunnable, refreshSeconds * 1000);
    }

    /**
     * 更新红包状态
     */
    private void refreshAll() {
        // Red button first, then the normal one, which reads the same showRedPacketButton flag to
        // choose its style.
        updateRedPacketButton();
        updateNormalButton();
    }

    /**
     * 普通签到
     */
    private void doNormalCheckIn(boolean isAuto) {
        // Same pause rules as onCheckInClick: only automatic clicks are deferred.
        if (paused) {
            if (isAuto) pendingResume = true;
            return;
        }
        pendingResume = false;

        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
        // With nothing left to claim, the normal path just closes the dialog.
        if (!checkInInfo.isCheckInAvailable()) {
            finish();
            return;
        }

        // Precaches the result feed image only when the ad rule's rewardEnabled is off.
        if (!NewcomerCheckInManager.getInstance().getAdRule().rewardEnabled) {
            ServiceManager.getCacheProvider().cacheImage(contextRef.get(), "checkin_result_feed");
        }
        // The tracking label differs for countdown-triggered and manual clicks.
        trackCheckIn(0, isAuto ? "普通签到超时点击" : "普通签到点击");
        checkIn();
    }

    private void handleMultipleCheckIn(String key) {
        // isMultipleMode means no video, so the doubling is charged directly.
        boolean isNoVideo = checkInInfo.isMultipleMode();
        // 1. 如果用户是无视频配置  则全程直接进入加倍领取结果页
        if (isNoVideo) {
            if (!NewcomerCheckInManager.getInstance().getAdRule().feedEnabled)
                ServiceManager.getCacheProvider().cacheImage(contextRef.get(), "checkin_multiple_feed");
            postMultipleCharge(key, "checkin_multiple_feed");
        } else {
            // 请求视频配置 -- 成功播放 -- 加倍
            boolean isFull = checkInInfo.isFullScreen();
            String type = isFull ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
            // Otherwise a reward video must be watched: a hit charges the doubling, and a miss
            // shows a toast and closes.
            ServiceManager.getAdProvider().onRewardLoad(new RewardBuilder(contextRef.get()).setRewardPage(isFull).setLabel(type),
                    new AdListener.Callback() {
                        @Override
                        public void onVideoShow(String adCode) {
                            // 记录加倍视频流广告
                            ServiceManager.getCacheProvider().cacheImage(contextRef.get(), "checkin_multiple_feed");
                        }

                        @Override
                        public void onResponse(boolean hit, String adCode) {
                            if (hit) {
                                postMultipleCharge(key, "checkin_multiple_feed");
                            } else {
                                ToastHelper.showToast("无效视频, 请稍后再试");
                                finish();
                            }
                        }
                    });
        }
    }

    /**
     * 发起倍数接口
     */
    private void postMultipleCharge(String key, String adCode) {
        // GET to Charge/MultipleDo with the doubling key as code.
        RequestBuilder.newGetTo(ServiceManager.getRequestProvider().getApiBaseUrl(), "Charge/MultipleDo")
                .putParam("code", key).send(new RequestProvider.RequestCallback<JSONObject>() {

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject bean) {
                        // A null body counts as 0 coins and takes the failure branch.
                        int coin = bean != null ? bean.optInt("coin") : 0;
                        if (coin > 0) {
                            String amount;
                            String unit;
                            // Above 10000 coins the amount is shown in yuan at 10000 coins per
                            // yuan, e.g. 25000 gives 2.5 元; 10000 itself stays 10000 金币.
                            if (coin > 10000) {
                                amount = String.format(Locale.getDefault(), "%.1f", coin / 10000f);
                                unit = "元";
                            } else {
                                amount = String.format(Locale.getDefault(), "%d", coin);
                                unit = "金币";
                            }
                            Activity ref = CheckInDialog.this.contextRef.get();
                            RewardInfo rewardInfo = new RewardInfo()
                                    .setTitle("获得奖励")
                                    .setRewardCount(amount)
                                    .setRewardUnit(unit)
                                    .setAdCode(adCode)
                                    .setText1("奖励到账中")
                                    .setText2("收下奖励")
                                    .setCountdown(1);
                            CheckinResultPopup.launchFrom(ref, rewardInfo.setNoCache(true), getTagName(), type -> onPopupClosed(type));
                        } else {
                            ToastHelper.showToast("奖励失败, 请稍后再试");
                            finish();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Request errors show the message from the request layer and close the
                        // dialog.
                        ToastHelper.showToast(msg);
                        finish();
                    }

                    private void onPopupClosed(String popupType) {
                        finish();
                    }
                });
    }

    /**
     * 调用红包签到接口
     */
    private void requestCheckInPacket() {
        // 防抖动---2秒不能连续点击
        QfqFunctionUtil.throttle("doCheckInPacket", () -> {
            // The key doCheckInPacket ties the throttle to this action, so automatic and manual
            // red-packet clicks share one 2000 ms window.
            doCheckIn();
        }, 2000);
    }

    private void requestVideoReward(boolean isFull, String adCode) {

        // The progress display is turned off; a hit sends the check-in with the ad code, and a
        // miss closes without a message.
        ServiceManager.getAdProvider().onRewardLoad(new RewardBuilder(contextRef.get()).setRewardPage(isFull).setLabel(adCode).setShowProgress(false),
                new AdListener.Callback() {
                    @Override
                    public void onVideoShow(String adCode) {
                        // 记录加倍奖励流广告
                        ServiceManager.getCacheProvider().cacheImage(contextRef.get(), "checkin_multiple_feed");
                    }

                    @Override
                    public void onResponse(boolean hit, String adCode) {
                        if (hit) {
                            requestCheckIn(false, false, adCode);
                        } else {
                            finish();
                        }
                    }
                });
    }

    /**
     * value is the popup's button data: double starts the doubling and tracks it with the base
     * coin, and any other result closes the dialog.
     */
    private void handleSignResult(String key, int coin, String value) {
        if ("double".equals(value)) {
            handleMultipleCheckIn(key);
            trackCheckIn(coin, "普通签到-翻倍奖励点击");
        } else {
            finish();
        }
    }

}
