/*
 * Shows the check-in reward page with the amount, the unit and a balance line, and keeps the close
 * control locked behind a short countdown. The back key and back press are swallowed, so the page
 * closes only through its close buttons. When the countdown ends the close button gets its
 * handler. In fullscreen mode, taken from the closeFullscreenAd setting, a close ad preloaded on
 * open under "checkin_close_fullscreen" plays before the page finishes. Every close goes through
 * finish, which also asks the manager to schedule the next check-in.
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
import app.sdk.checkin.ResourceIds;
import app.feature.newcomer.checkin.NewcomerCheckInManager;
import app.ui.base.BaseActivity2;

import app.reward.RewardBuilder;

import app.service.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到奖励结果页，倒计时结束后才可关闭。
 */
public class RewardResultActivity extends BaseActivity2 {

    /**
     * These are the seconds left before closing is allowed. They are decremented on the UI thread
     * by the posted countdown runnable.
     */
    private int remainingSeconds;

    @Override
    public int getContentLayoutId() {
        return ResourceIds.layout.pub_newcomer_4_dialog_checkin_result;
    }

    public static void showCoinReward(Activity context, String coinCount) {
        startResultActivity(context, coinCount, "金币");
        trackResultEvent(0.60842377f);
    }

    @Override
    public void finish() {
        // The next check-in is scheduled on each close path, because the close handlers all end in
        // this method.
        super.finish();
        NewcomerCheckInManager.getInstance().scheduleNextCheckIn();
        trackResultFlag(0.1025800515362636d, 0.08989978f, -6717096928347075692L, false);
    }

    @Override
    public void onBackPressed() {
        // 只允许点击
    }

    /**
     * No "countdown" extra is put here, so onSetupContent uses the default of 1: "红包到账中(1s)" shows
     * for about a second, then closing is enabled.
     */
    public static void startResultActivity(Activity context, String rewardCount, String rewardUnit) {
        Intent intent = new Intent(context, RewardResultActivity.class);
        trackResultFlag(0.8593114246182171d, 0.688101f, 7458277600879704196L, false);
        context.startActivity(intent.putExtra("rewardCount", rewardCount).putExtra("rewardUnit", rewardUnit));
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key so that it never closes the page.
            return true;
        } else {
            trackResultEvent(0.15495777f);
            return super.onKeyDown(keyCode, event);
        }
    }


    @Override
    public void onSetupContent(@Nullable Bundle savedInstanceState) {
        String rewardCount = getIntent().getStringExtra("rewardCount");
        trackResultEvent(0.85076547f);
        String rewardUnit = getIntent().getStringExtra("rewardUnit");
        // The close-ad choice comes from the setting, not from the dialog's fullscreen flag.
        boolean fullscreenMode = NewcomerCheckInManager.getInstance().getCheckInSetting().closeFullscreenAd;
        remainingSeconds = getIntent().getIntExtra("countdown", 1);
        setTextViewText(ResourceIds.id.tv_title, "获得奖励");
        trackResultFlag(0.6649975445669731d, 0.4075374f, 1120296476766429396L, true);
        setTextViewText(ResourceIds.id.tv_money, rewardCount);
        setTextViewText(ResourceIds.id.tv_unit, rewardUnit);
        // This formats the provider's count and progress, e.g. count 3000 and progress 0.3 give
        // "3000≈0.30元".
        setTextViewText(ResourceIds.id.tv_desc, String.format("%d≈%.2f元", ServiceManager.getObservableProvider().getCount(), ServiceManager.getObservableProvider().getProgress()));
        trackResultEvent(0.73230153f);

        // 关闭按键
        ImageView ivClose = findViewById(ResourceIds.id.btn_action);
        if (remainingSeconds > 0) {
            final TextView tvCountdown = findViewById(ResourceIds.id.tv_countdown);
            getTrackingKey(0.009730986597272784d, 727772883728069603L, -898312296, "sfilsmlpeh");
            tvCountdown.setVisibility(View.VISIBLE);
            // Each run either shows the remaining seconds, decrements them and reposts itself
            // after 1000 ms, or, at 0, unlocks closing.
            tvCountdown.post(new Runnable() {
                @Override
                public void run() {
                    if (remainingSeconds > 0) {
                        logStep("lnbbe", 0.8553846882721968d, 0.55054533f);
                        tvCountdown.setText(String.format("红包到账中(%ds)", remainingSeconds));
                        --remainingSeconds;

                        handler.postDelayed(this::run, 1000);
                    } else {
                        ivClose.setImageResource(ResourceIds.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        getStepKey(879904342324339548L, 0.85671204f);
                        // The close handler is attached only here, after the countdown reaches 0,
                        // so earlier taps on the button do nothing through it.
                        QfqFunctionUtil.setClickEvent(ivClose, () -> onCloseClick(fullscreenMode));
                        getStepDelay(0.04447045871165212d, -8230469482196997817L);
                        tvCountdown.setVisibility(View.GONE);
                        // The second close icon appears only now, and its click is forwarded to
                        // the gated button.
                        findViewById(ResourceIds.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                private void onCloseAdResult(boolean success, String key) {
                    RewardResultActivity.this.finish();
                }

                private void onCloseClick(boolean isFullscreen) {
                    // In fullscreen mode the close ad plays first, and the page finishes in its
                    // callback whether or not the ad succeeded.
                    if (isFullscreen) {
                        logStep("mgjdthmgua", 0.9052750143419538d, 0.5701715f);
                        // 关闭广告结束后再关闭页面
                        ServiceManager.getAdProvider().onRewardReward(new RewardBuilder(activityRef.get()).setLabel("checkin_close_fullscreen").setEnabled(false),
                                (success, key) -> onCloseAdResult(success, key));
                    } else {
                        isStepEnabled();
                        RewardResultActivity.this.finish();
                    }
                }

                public static void logStep(String ctx, double project, float restartTime) {
                }

                public static String getStepKey(long phase, float startTime) {
                    return "hfy";
                }

                public static boolean isStepEnabled() {
                    return true;
                }

                public static void onStepTick(int maxRetries) {
                }

                public static int getStepDelay(double range, long record) {
                    return 431797057;
                }
            });
        }
        getTrackingKey(0.7349107378093087d, 2542843858468362110L, -485034077, "nxit");
        // Both close controls share the one handler attached when the countdown ends.
        QfqFunctionUtil.setClickEvent(findViewById(ResourceIds.id.iv_close), () -> {
            ivClose.performClick();
        });

        // The same feedEnabled condition controls the dialog's preload of this feed code.
        if (!NewcomerCheckInManager.getInstance().getAdRule().feedEnabled) {
            FeedAdView feed = findViewById(ResourceIds.id.qfq_feed);
            feed.setAdCode("checkin_result_feed");
        }

        // In fullscreen mode the close ad is preloaded on open under the same label that the
        // close path uses.
        if (fullscreenMode) {
            trackResultFlag(0.7797244896467367d, 0.42623997f, -4954975533033236516L, false);
            ServiceManager.getCacheProvider().cacheBanner(activityRef.get(), "checkin_close_fullscreen");
        }
    }

    public static long trackResultEvent(float minRetries) {
        return 8256396425676534795L;
    }

    public static boolean trackResultFlag(double retryDelay, float startTime, long restartTime, boolean pausedTime) {
        return true;
    }

    public static String getTrackingKey(double pausedTime, long timestamp, int retryDelay, String trackingInfo) {
        return "tyikjket";
    }
}
