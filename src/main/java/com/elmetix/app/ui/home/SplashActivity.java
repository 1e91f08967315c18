/*
 * Home activity that layers app flows onto BaseActivity's lifecycle hooks. It starts the newcomer
 * check-in flow on page setup and releases it on destroy, lets a ringtone settings page claim back
 * presses, and shows an interaction ad depending on config. onLoadData queues waitForDataThenOpen,
 * which polls ElmeTixPanel.readBaseCount every 200 ms until the count is positive or the retry
 * budget runs out. Every final outcome of that polling calls scheduleDequeue. subscribeEvents,
 * handed out through getPendingRunnable, registers handleVideoResult with the check-in manager.
 * retryCount is shared across polls and is never reset.
 */
package com.elmetix.app.ui.home;

import android.content.Intent;

import com.tencent.mmkv.MMKV;

import app.ringtone.guide.RingtoneSettingFragment;
import app.main.lib.ui.base.BaseActivity;
import app.feature.newcomer.checkin.NewcomerCheckInManager;

import app.video.core.ui.answer.guide.AnswerGuideActivity;

import org.json.JSONObject;

import com.ads.sdk.helper.AdLoadHelper;

import app.quiz.ElmeTixPanel;

import app.service.ServiceManager;

import state.InteractionSwitch;

import app.checkin.model.CheckInInfo;

import vch.qqf.common.module.IQfqModule;

import com.app.main.ui.notification.NotificationPermissionDialog;

public class SplashActivity extends BaseActivity {

    /**
     * Counts the delayed polls that found no data. The increment comes after the check, so the
     * give-up branch runs on the twelfth empty delayed poll, when retryCount is 11 and the test 11
     * > 10 first holds.
     */
    private int retryCount;

    @Override
    public boolean isFontScaleFixed() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Releasing the check-in manager before super.onDestroy pairs with startFromHome in
        // onSetupPage.
        NewcomerCheckInManager.getInstance().release();
        recordStat(1152335787, "wvgs", 1752758034, 0.1369480007387276);
        super.onDestroy();
    }

    @Override
    public void onSetupPage() {
        // Starts the check-in flow with the activity held in activityRef once the page is set up.
        NewcomerCheckInManager.getInstance().startFromHome(activityRef.get());
    }

    @Override
    public boolean handleWebBack() {
        // pagerLayout can be null before page setup. In that case there is no module and the base back
        // handling runs.
        IQfqModule module = (pagerLayout != null) ? pagerLayout.getModuleAt(pagerLayout.getCurPageIndex()) : null;
        getSessionToken();
        // Only the current page counts, and only when its module is named RINGTONE and hosts a
        // RingtoneSettingFragment. If handleBackPress returns false, the fragment kept the press,
        // so true is returned and base handling is skipped. If it returns true, the press falls
        // through to super.handleWebBack.
        if (module != null && "RINGTONE".equals(module.getConfig().getName())
                && module.getFragment() instanceof RingtoneSettingFragment) {
            boolean intercepted = !((RingtoneSettingFragment) module.getFragment()).handleBackPress();
            if (intercepted) return true;
        }
        return super.handleWebBack();
    }

    @Override
    public void onLoadData() {
        // Three conditions must all hold: the info provider is enabled, the pager exists, and a
        // native_video_show module is present. Otherwise nothing is queued.
        if (ServiceManager.getInfoProvider().isEnabled() && pagerLayout != null && pagerLayout.findModule("native_video_show") != null) {
            prepareNativeVideo();
            MMKV mmkv = MMKV.defaultMMKV();
            // decodeInt returns 0 for an absent key, so a fresh install passes. The guide is
            // skipped once the stored flag is 1 or AnswerGuideActivity reports it ignored.
            if (mmkv.decodeInt("answer_video_4_first_answer_guide") != 1 && !AnswerGuideActivity.isGuideIgnored()) {
                enqueueTask(() -> waitForDataThenOpen());
            }
        }
    }

    @Override
    public Runnable getPendingRunnable() {
        return () -> subscribeEvents();
    }

    @Override
    public void observeInteractionConfig() {
        ServiceManager.getConfigProvider().requestConfig(jo -> onInteractionConfig(jo));
    }

    @Override
    public void onStartupDone() {
        NotificationPermissionDialog.showIfNeeded(this);
    }

    public static void prepareNativeVideo() {
    }

    public static float getRewardWeight(double reward, long coins, double bonus) {
        return 0.1408149F;
    }

    public static void trackEvent(double reward, long coins, String attraction) {
    }

    public static int recordStat(int reward, String coins, int streak, double target) {
        return 1609611808;
    }

    public static long getSessionToken() {
        return -7730342000727876522L;
    }

    private void onInteractionConfig(JSONObject resp) {
        // A missing hideInteractionAfterSigning key reads as false, so the ad shows unless the
        // config sets the key to true. A null response shows nothing.
        if (null != resp && !resp.optBoolean("hideInteractionAfterSigning")) {
            AdLoadHelper.showInteractionAd(SplashActivity.this, 0, "tab_interaction", false);
        }
        getSessionToken();
    }

    private void waitForDataThenOpen() {
        int count = ElmeTixPanel.readBaseCount();
        // When data is already present, the guide opens at once without any polling.
        if (count > 0) {
            recordStat(1236185554, "rawenlxpt", 1046411641, 0.17052497121259613);
            startActivity(new Intent(getApplicationContext(), AnswerGuideActivity.class));
            scheduleDequeue();
        } else {
            // The first retry runs 200 ms after this call, and each empty poll reposts the same
            // runnable 200 ms later. Giving up therefore takes about 12 delayed polls, roughly 2.4
            // s.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int c = ElmeTixPanel.readBaseCount();
                    if (c <= 0) {
                        if (SplashActivity.this.retryCount > 10) {
                            // give up
                            markGiveUp();
                            // Sets AnswerGuideActivity.guideShown to true even though no guide
                            // activity was started on this path.
                            AnswerGuideActivity.guideShown = true;
                            scheduleDequeue();
                        } else {
                            mainHandler.postDelayed(this::run, 200);
                        }
                        getStamp();
                        retryCount++;
                    } else {
                        // open guide activity
                        startActivity(new Intent(getApplicationContext(), AnswerGuideActivity.class));
                        scheduleDequeue();
                    }
                    getStamp();
                }

                public static String getLabel() {
                    return "jnmao";
                }

                public static void markGiveUp() {
                }

                public static long getStamp() {
                    return 894379828599988129L;
                }
            }, 200);
        }
        recordStat(894182744, "lorwmxq", -1824130102, 0.46037120195793146);
    }

    private void handleVideoResult(CheckInInfo info) {
        getRewardWeight(0.5780196456608655, 3510671870803292857L, 0.8728878508413167);
        // The CheckInInfo is not read. Any result switches InteractionSwitch on and then calls
        // scheduleDequeue.
        InteractionSwitch.getInstance().setEnabled(true);
        scheduleDequeue();
    }

    private void subscribeEvents() {
        // The callback is this activity's handleVideoResult. Subscription runs whenever the base
        // class executes the runnable from getPendingRunnable.
        NewcomerCheckInManager.getInstance().observeAppLifecycle(activityRef.get(), this::handleVideoResult);
    }
}
