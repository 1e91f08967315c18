/*
 * Decides, from check-in settings fetched from the server, whether to open the newcomer reward
 * screen, a reward ad or a check-in dialog, either at once or after a countdown. Two deadlines,
 * one for the newcomer step and one for check-in, are held as SystemClock.elapsedRealtime values
 * and backed by one-shot AlarmManager intents aimed at NewcomerService. A process-wide lifecycle
 * observer cancels those alarms when the app goes to the background. When the app returns, it
 * either runs the overdue work or re-arms the alarms. Alarm and intent calls need the activity
 * stored by startFromHome or startFromNewcomer, and they do nothing until one of those has run.
 */
package app.feature.newcomer.checkin;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import app.checkin.dialog.CheckInDialog;
import app.checkin.reward.CheckinDialogActivity;
import app.module.newcomer.ui.NewcomerRewardActivity;
import app.quarovan.QuaroVanManager;
import app.newcomer.service.NewcomerService;

import org.json.JSONObject;

import app.service.EventUtil;
import app.service.RequestProvider;
import app.service.ServiceManager;

import config.AdRule;

import app.util3.DateRangeUtils;
import app.util3.FileUtils2;
import app.util3.PendingIntentUtils;
import app.util3.RequestBuilder;
import app.util3.ToastHelper;

import app.checkin.model.CheckInInfo;
import callback.StringUtils2;

import vch.qqf.common.utils.QfqStringUtil;

public class NewcomerCheckInManager {
    private final String tag = getClass().getSimpleName();
    private static NewcomerCheckInManager INSTANCE = new NewcomerCheckInManager();
    private LifecycleObserver lifecycleObserver;
    private MutableLiveData<CheckInInfo> checkInLiveData = new MutableLiveData<>();
    /**
     * Elapsed-realtime moment at which the check-in dialog should open. 0 means nothing is
     * pending, and showCheckInDialog only proceeds in that state.
     */
    private long checkInAlarmTime;
    /**
     * Elapsed-realtime moment of the newcomer step. 0 means none is pending, which
     * handleCheckInSetting treats the same as a deadline that has passed.
     */
    private long newcomerAlarmTime;
    /**
     * Set true in showRewardAd and not cleared in this class, so once it is set the forceShow
     * branches in handleCheckInSetting and onCheckInClicked fall through to their other branches.
     */
    private boolean dialogShowing;
    /**
     * Set by cancelNewcomerAlarm and consumed by showCheckInDialog, which re-arms the newcomer
     * alarm a single time.
     */
    private boolean needsRescheduleAlarm;
    private AdRule adRule;
    private Activity activity;
    /**
     * Set to 1 by startFromHome and 2 by startFromNewcomer. isDefaultEntry treats every value but
     * 2, including the initial 0, as the default entry.
     */
    private short entrySource;
    /**
     * 10 minutes, that is 600,000 ms. It is the newcomer delay, the minimum interval in
     * scheduleNextCheckIn, and divided by 3 gives 200,000 ms for the first-show delay.
     */
    private long alarmIntervalMillis = 10 * 60 * 1000L;

    public static NewcomerCheckInManager getInstance() {
        return INSTANCE;
    }

    private NewcomerCheckInManager() {
    }

    public void refreshCheckInSetting() {
        refreshAd(null);
    }

    public void observeAppLifecycle(Activity activity, StringUtils2 callback) {
        if (!ServiceManager.getInfoProvider().isEnabled()) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        // The observer is created and registered only once, so repeated calls do not stack
        // observers. The settings fetch below still runs on every call.
        if (lifecycleObserver == null) {
            lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    // When the newcomer deadline has passed, settings are refreshed and an overdue
                    // check-in is dropped, so the two are not both opened on the same return to
                    // the foreground.
                    boolean handledNewcomer = false;
                    if (newcomerAlarmTime > 0) {
                        if (SystemClock.elapsedRealtime() >= newcomerAlarmTime) {
                            handledNewcomer = true;
                            refreshCheckInSetting();
                        } else {
                            // Re-arms the alarm because onBackground cancelled it. The deadline
                            // field itself survives backgrounding.
                            setAlarm(newcomerAlarmTime, createNewcomerPendingIntent());
                        }
                    }
                    if (checkInAlarmTime > 0) {
                        if (SystemClock.elapsedRealtime() >= checkInAlarmTime) {
                            if (handledNewcomer) {
                                checkInAlarmTime = 0L;
                            } else {
                                openCheckInDialog();
                            }
                        } else {
                            setAlarm(checkInAlarmTime, createCheckInPendingIntent());
                        }
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    // Only the alarms are cancelled. Both deadline fields stay set, so
                    // onForeground can fire or restore them later.
                    cancelAlarm(createNewcomerPendingIntent());
                    cancelAlarm(createCheckInPendingIntent());
                }
            };
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
        }
        fetchCheckInSetting(info -> handleCheckInSetting(activity, callback, info));
    }

    private void handleCheckInSetting(Activity activity, StringUtils2 callback, CheckInInfo info) {
        if (info != null) {
            // Branches are tried in priority order: a checked-in user whose newcomer deadline is
            // absent or past gets the reward screen, then a forced reward ad, then the check-in
            // flow unless the one-time first-show skip applies.
            if (info.isCheckedIn() && (newcomerAlarmTime == 0L || SystemClock.elapsedRealtime() >= newcomerAlarmTime)) {
                Intent intent = new Intent(activity, NewcomerRewardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            } else if (info.forceShow && !dialogShowing) {
                showRewardAd(activity);
            } else if (!shouldSkipFirstShow(info.isCheckedIn(), info.firstShowEnabled)) {
                if (info.canCheckIn && info.autoOpen
                        && (checkInAlarmTime == 0L || SystemClock.elapsedRealtime() >= checkInAlarmTime)) {
                    if (info.remainingTimes > 0) {
                        if (info.countdownSeconds > 0) {
                            String.format("%d秒后自动打开签到弹窗", info.countdownSeconds);
                            // A positive countdown defers the dialog instead of opening it. For
                            // example, countdownSeconds 5 sets the deadline to now plus 5,000 ms,
                            // and the alarm or onForeground opens it later.
                            checkInAlarmTime = SystemClock.elapsedRealtime() + info.countdownSeconds * 1000L;
                            setAlarm(checkInAlarmTime, createCheckInPendingIntent());
                        } else {
                            if (isDefaultEntry()) {
                                CheckInDialog.start(activity, true);
                            } else {
                                CheckinDialogActivity.launch(activity, true);
                            }
                        }
                    } else {
                        // When no check-ins remain, the next attempt is scheduled instead of
                        // showing a dialog.
                        scheduleNextCheckIn();
                    }
                }
            }
        }
        // The callback is reached on every path, including a null info from a disabled service or
        // a failed fetch.
        if (callback != null) {
            callback.onResult(info);
        }
    }

    private PendingIntent createNewcomerPendingIntent() {
        // Returns null while no live activity is stored. setAlarm and cancelAlarm ignore null, so
        // alarms are skipped in that state.
        if (isActivityGone()) {
            return null;
        }
        Intent intent = new Intent(activity, NewcomerService.class);
        intent.setAction("NewcomerService_newcomer");
        // Request code 17 here and 18 for check-in keep the two intents distinct, so each can be
        // cancelled on its own by recreating it with the same code and action.
        return PendingIntentUtils.getServiceIntent(activity,
                17,
                intent,
                PendingIntent.FLAG_ONE_SHOT);
    }

    private PendingIntent createCheckInPendingIntent() {
        if (isActivityGone()) {
            return null;
        }
        Intent intent = new Intent(activity, NewcomerService.class);
        intent.setAction("NewcomerService_check_in");
        return PendingIntentUtils.getServiceIntent(activity,
                18,
                intent,
                PendingIntent.FLAG_ONE_SHOT);
    }

    private void startCheckIn(Activity activity, short type) {
        // The source and activity are stored before the enabled check, so later alarm calls have a
        // context even when the feature is off.
        this.entrySource = type;
        this.activity = activity;
        if (!ServiceManager.getInfoProvider().isEnabled()) {
            return;
        }
        fetchCheckInSetting(info -> {
            boolean isCheckedIn;
            // isCheckedIn is assigned inside the condition and read only in the body, where info
            // is non-null. The body runs for users who have checked in or who still have check-ins
            // left.
            if (info != null && ((isCheckedIn = info.isCheckedIn()) || (info.canCheckIn && info.remainingTimes > 0))) {
                boolean isNewFeedEnabled;
                if (isCheckedIn) {
                    isNewFeedEnabled = NewcomerCheckInManager.getInstance().getAdRule().nativeFeedEnabled;
                } else {
                    isNewFeedEnabled = NewcomerCheckInManager.getInstance().getAdRule().checkInFeedEnabled;
                }
                // When the ad rule does not enable the feed for this case, the remote config
                // decides whether a native feed or an image is cached ahead of time.
                if (!isNewFeedEnabled) {
                    ServiceManager.getConfigProvider().requestConfig(result -> {
                        if (result != null && result.optBoolean("isNativefeed")) {
                            ServiceManager.getCacheProvider().cacheSplash(activity, isCheckedIn ? "np_nativefeed" : "checkin_nativiefeed");
                        } else {
                            ServiceManager.getCacheProvider().cacheImage(activity, isCheckedIn ? "np_newfeed" : "checkin_newfeed");
                        }
                    });
                }
            }
        });
    }

    private boolean shouldSkipFirstShow(boolean isCheckedIn, boolean firstShowEnabled) {
        if (isCheckedIn || !firstShowEnabled) {
            return false;
        }
        MMKV mmkv = MMKV.defaultMMKV();
        // decodeInt returns 0 for a missing key, so the first call on an install takes the skip
        // branch and stores 1, and later calls do not skip.
        int canShow = mmkv.decodeInt("firstUnShowCheckIn4unShowAfterNp");
        if (canShow == 0) {
            mmkv.encode("firstUnShowCheckIn4unShowAfterNp", 1);
            if (lifecycleObserver != null) {
                // The observer is removed but the field stays non-null, so observeAppLifecycle
                // will not register it again until release clears it.
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            return true;
        }
        return false;
    }

    private void setAlarm(long triggerTime, PendingIntent intent) {
        if (isActivityGone() || intent == null) {
            return;
        }
        String message = "setAlarm:" + intent.toString() + " time:" + DateRangeUtils.formatDuration(triggerTime / 1000);
        AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // ELAPSED_REALTIME matches the elapsedRealtime deadlines and does not wake the device. On
        // API 31 and above without exact-alarm permission, the alarm falls back to an inexact set.
        if (Build.VERSION.SDK_INT >= 31 && !am.canScheduleExactAlarms()) {
            am.set(AlarmManager.ELAPSED_REALTIME, triggerTime, intent);
        } else {
            am.setExact(AlarmManager.ELAPSED_REALTIME, triggerTime, intent);
        }
    }

    private void cancelAlarm(PendingIntent intent) {
        if (!isActivityGone() && intent != null) {
            AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            am.cancel(intent);
        }
    }

    public void showCheckInDialog(Activity activity, boolean isFirst) {
        CheckInInfo info = getCheckInSetting();
        // A non-zero check-in deadline means a dialog is already scheduled, so this call does
        // nothing.
        boolean alarmExpired = checkInAlarmTime == 0L;
        if (!alarmExpired || info == null) {
            return;
        }
        if (shouldSkipFirstShow(info.isCheckedIn(), info.firstShowEnabled)) {
            return;
        }
        // The pending deadline and its alarm are cleared before a branch is chosen, so no branch
        // leaves a stale alarm behind.
        checkInAlarmTime = 0L;
        cancelAlarm(createCheckInPendingIntent());
        if (info.isCheckInAvailable()) {
            // On a first show, the ad is preloaded and the dialog is delayed by 200,000 ms rather
            // than opened immediately.
            if (isFirst) {
                ServiceManager.getConfigProvider().requestConfig(result -> {
                    if (result != null && result.optBoolean("isNativefeed")) {
                        ServiceManager.getCacheProvider().cacheSplash(activity, "checkin_nativiefeed");
                    } else {
                        ServiceManager.getCacheProvider().cacheImage(activity, "checkin_newfeed");
                    }
                });
                checkInAlarmTime = SystemClock.elapsedRealtime() + alarmIntervalMillis / 3;
                setAlarm(checkInAlarmTime, createCheckInPendingIntent());
            } else if (isDefaultEntry()) {
                CheckInDialog.start(activity, false);
            } else {
                CheckinDialogActivity.launch(activity, false);
            }
        } else {
            scheduleNextCheckIn();
        }
        // Restores the newcomer alarm that onCheckInClicked cancelled while the reward ad was
        // shown.
        if (needsRescheduleAlarm) {
            needsRescheduleAlarm = false;
            scheduleNewcomerAlarm();
        }
    }

    /**
     * Completion callback of the reward ad. It ignores the result values and continues with the
     * check-in dialog, passing the cached firstShowEnabled as isFirst.
     */
    private void onDialogDismissed(Activity activity, boolean success, int rv, String msg) {
        boolean isFirstShow = NewcomerCheckInManager.getInstance().getCheckInSetting() != null &&
                NewcomerCheckInManager.getInstance().getCheckInSetting().firstShowEnabled;
        showCheckInDialog(activity, isFirstShow);
    }

    public boolean isDefaultEntry() {
        return entrySource != 2;
    }

    public void refreshAd(StringUtils2 callback) {
        // Clearing the newcomer deadline makes handleCheckInSetting treat the newcomer step as due
        // on this refresh.
        newcomerAlarmTime = 0L;
        observeAppLifecycle(activity, callback);
    }

    public CheckInInfo getCheckInSetting() {
        return checkInLiveData.getValue();
    }

    public void startFromHome(Activity activity) {
        startCheckIn(activity, (short) 1);
    }

    public void scheduleNextCheckIn() {
        CheckInInfo info = getCheckInSetting();
        // The pending alarm is cleared even when the method returns early, so a null info or
        // autoOpen false leaves nothing scheduled.
        cancelAlarm(createCheckInPendingIntent());
        checkInAlarmTime = 0L;
        if (info == null || !info.autoOpen) {
            return;
        }
        long interval = info.countdownSeconds * 1000L;
        // The countdown is raised to at least 10 minutes. For example, countdownSeconds 60 gives
        // 60,000 ms, which becomes 600,000 ms.
        if (interval < alarmIntervalMillis) {
            interval = alarmIntervalMillis;
        }
        if (info.currentDay < 7 && info.remainingTimes <= 0) {
            // Before day 7 with no check-ins left, the wait stretches to the end of today when
            // that is longer. For example, 2 hours left gives 7,200,000 ms. The wall-clock gap is
            // added to the elapsed-realtime base.
            long delta = DateRangeUtils.getTodayEndMillis() - System.currentTimeMillis();
            if (delta > interval) {
                interval = delta;
            }
            checkInAlarmTime = SystemClock.elapsedRealtime() + interval;
            setAlarm(checkInAlarmTime, createCheckInPendingIntent());
        } else if (info.remainingTimes > 0) {
            checkInAlarmTime = SystemClock.elapsedRealtime() + interval;
            setAlarm(checkInAlarmTime, createCheckInPendingIntent());
        }
    }

    public void openCheckInDialog() {
        // Called when the check-in deadline fires, so the deadline is cleared first. A null info
        // still opens the dialog, and only an explicit canCheckIn false shows the toast.
        checkInAlarmTime = 0L;
        CheckInInfo info = getCheckInSetting();
        if (info != null && !info.canCheckIn) {
            ToastHelper.showToast("暂不支持签到功能");
            return;
        }
        if (isDefaultEntry()) {
            CheckInDialog.start(activity, false);
        } else {
            CheckinDialogActivity.launch(activity, false);
        }
    }

    public void fetchCheckInSetting(StringUtils2 callback) {
        if (!ServiceManager.getInfoProvider().isEnabled()) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        RequestBuilder.newPostTo(ServiceManager.getRequestProvider().getApiBaseUrl(), "Home/GetCheckinSetting")
                .send(new RequestProvider.RequestCallback<JSONObject>() {
                    @Override
                    public void onFinish(boolean ok) {
                        EventUtil.notifyFinish(this, ok);
                    }

                    @Override
                    public void onSuccess(final JSONObject response) {
                        // A null response or one that does not parse yields null: the cached value
                        // is left unchanged and the callback receives null.
                        CheckInInfo info = response == null ? null :
                                QfqStringUtil.fromJson(response.toString(), CheckInInfo.class);

                        if (info != null) {
                            // LiveData.setValue must run on the main thread. postValue applies
                            // later, so getCheckInSetting may briefly return the old value while
                            // the callback already has the new one.
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                checkInLiveData.setValue(info);
                            } else {
                                checkInLiveData.postValue(info);
                            }
                        }
                        if (callback != null) {
                            callback.onResult(info);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        EventUtil.notifySuccess(this, response);
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }
                });
    }

    public void onCheckInClicked(Activity activity) {
        CheckInInfo info = getCheckInSetting();
        // A forced reward ad takes priority, and the newcomer alarm is paused until
        // showCheckInDialog restores it.
        if (!dialogShowing && info != null && info.forceShow) {
            showRewardAd(activity);
            cancelNewcomerAlarm();
        } else {
            showCheckInDialog(activity, info == null ? false : info.firstShowEnabled);
        }
    }

    public boolean isActivityGone() {
        // True when no activity is stored, or the stored one is finishing or destroyed. Every
        // alarm and intent helper checks it.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public void showRewardAd(Activity activity) {
        dialogShowing = true;
        QuaroVanManager.getInstance().requestWithdraw(activity,
                (success, rv, msg) -> onDialogDismissed(activity, success, rv, msg));
    }

    public void scheduleNewcomerAlarm() {
        // Newcomer step is due 10 minutes from now in elapsed-realtime terms.
        newcomerAlarmTime = SystemClock.elapsedRealtime() + alarmIntervalMillis;
        setAlarm(newcomerAlarmTime, createNewcomerPendingIntent());
    }

    public void startFromNewcomer(Activity activity) {
        startCheckIn(activity, (short) 2);
    }

    private void cancelNewcomerAlarm() {
        // Only an actually pending deadline is cancelled and flagged for re-arming, so calling
        // twice does not set the flag again.
        if (newcomerAlarmTime > 0L) {
            needsRescheduleAlarm = true;
            newcomerAlarmTime = 0L;
            cancelAlarm(createNewcomerPendingIntent());
        }
    }

    public AdRule getAdRule() {
        // Loaded lazily from the asset on first use and cached afterwards. A parse failure falls
        // back to a default AdRule, so callers never receive null.
        if (adRule == null) {
            Context context = activity != null ? activity : Utils.getApp();
            adRule = QfqStringUtil.fromJson(FileUtils2.readAssetText(context, "newcomer_ad_rule.json"), AdRule.class);
            if (adRule == null) {
                adRule = new AdRule();
            }
        }
        return adRule;
    }

    public void release() {
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            // Clearing the field lets a later observeAppLifecycle call register a fresh observer.
            lifecycleObserver = null;
        }
        // Alarms are cancelled only while the stored activity is alive, because the intent
        // factories return null otherwise.
        cancelAlarm(createCheckInPendingIntent());
        cancelAlarm(createNewcomerPendingIntent());
    }
}
