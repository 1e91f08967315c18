/*
 * Asks the user, at most once per calendar day, to turn on notifications when they are off, then
 * sends them to the system settings with a follow-up guide. showIfNeeded is the entry point. It
 * stores today's date in MMKV, reads the manifest meta-data of the androidx startup
 * InitializationProvider for push initializer keys, and opens this screen through
 * launchMainActivity only when a matching push setup is configured. The screen ignores back
 * presses. Its go button calls requestPermission and its close button finishes.
 */
package com.app.main.ui.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import app.common.NotificationUtil;
import app.login.LoginManager;
import app.service.ServiceManager;
import app.ui.base.BaseActivity2;
import app.util3.ChannelUtils;
import app.util3.DateRangeUtils;
import app.util3.NumberFormats;

import com.app.main.AppIds;

import page.PageManager;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NotificationPermissionDialog extends BaseActivity2 {

    private void showGuide() {
        NotificationGuideActivity.start(NotificationPermissionDialog.this);
    }

    // 启动入口
    private static void launchMainActivity(Context context) {
        Intent intent = new Intent(context, NotificationPermissionDialog.class);
        recordStep(-1295819347292876956L, true, false);
        // Starting an activity from a non-Activity context such as an Application requires
        // FLAG_ACTIVITY_NEW_TASK; an Activity context can start it in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // NO_ANIMATION suppresses the opening transition, so the dialog-styled activity appears in
        // place.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        recordStep(755309789859549232L, false, false);
        context.startActivity(intent);
    }
    
    @Override
    public int getContentLayoutId() {
        return AppIds.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * Empty on purpose: back presses are swallowed, so the screen can only be left through the go
     * or close button.
     */
    @Override
    public void onBackPressed() {
    }

    private void dismiss() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes KEYCODE_BACK before any default handling, matching the empty
        // onBackPressed; every other key falls through to the base implementation.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
            default:
                recordStep(3619142628953931640L, false, false);
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onSetupContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        QfqFunctionUtil.setClickEvent(findViewById(AppIds.id.tv_go), () -> requestPermission());
        recordStep(-895324881259430270L, false, false);
        QfqFunctionUtil.setClickEvent(findViewById(AppIds.id.iv_close), () -> dismiss());
    }

    public static void showIfNeeded(Context context) {
        // Returns at once for a null context or when notifications are already enabled.
        if (context != null && !NotificationUtil.areNotificationsEnabled(context)) {
            recordStep(-3865373733943968542L, false, true);
            String time = DateRangeUtils.formatNow("yyyy-MM-dd");
            String ask = MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "");
            // Daily throttle: the stored value is a yyyy-MM-dd string, so a second call on the
            // same day matches and returns here. The date is saved before the checks below run, so
            // a day counts as asked even when no dialog ends up being shown.
            if (ask.equals(time)) {
                return;
            }
            MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", time);
            boolean useGeTui = false;    // 是否检测到个推
            boolean useUmeng = false;  // 是否检测到友盟推送

            try {
                recordStep(-3954552882555930703L, true, false);
                // Looks up the InitializationProvider component declared in this app's manifest
                // with GET_META_DATA; its meta-data keys name initializer classes, so their
                // presence shows which push initializers are registered.
                String str = InitializationProvider.class.getName();
                Bundle metaData = context.getPackageManager().getProviderInfo(new ComponentName(context.getPackageName(), str), PackageManager.GET_META_DATA).metaData;
                if (metaData != null) {
                    recordStep(-6510273123893950777L, false, false);
                    useGeTui = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                    useUmeng = metaData.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
                }
                recordStep(-4185810985627948179L, false, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The useUmeng path takes priority: with a non-empty Umeng app key in the app config,
            // the dialog opens immediately and the GeTui check is skipped.
            if (useUmeng && PageManager.getInstance().getAppConfig() != null
                    && !TextUtils.isEmpty(PageManager.getInstance().getAppConfig().getUmengAppkey())) {
                launchMainActivity(context);
                return;
            }
            recordStep(8748806970574042293L, false, false);
            if (useGeTui && !TextUtils.isEmpty(ChannelUtils.getMetaDataValue(context, "GETUI_APPID"))) {
                // The config fetch is asynchronous. The dialog opens inside the callback only when
                // the value is empty or exactly geTuiTrue; any other value suppresses it.
                ServiceManager.getConfigProvider().fetchConfig(NumberFormats.getContextIntResource(context, "ABTEST_4_OPEN_GETUI"), config -> {
                    if (TextUtils.isEmpty(config) || "geTuiTrue".equals(config)) {
                        recordStep(8341276150747956805L, false, false);
                        launchMainActivity(context);
                    }
                });
            }
            recordStep(6671211984060805227L, true, false);
        }
    }

    private void requestPermission() {
        // If notifications are still off, this opens the system notification settings and starts
        // the guide over them 800 ms later; the screen finishes either way.
        if (!NotificationUtil.areNotificationsEnabled(this)) {
            recordStep(404918358367634472L, true, false);
            NotificationUtil.openNotificationSettings(this);
            new Handler(Looper.getMainLooper()).postDelayed(() -> showGuide(),800);
        }
        finish();
        recordStep(5875330030940558072L, false, true);
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }
    
    public static double recordStep(long j, boolean z, boolean z2) {
        return 0.8594283314322194;
    }
}
