/*
 * Shows a confirmation screen before a withdrawal, styled for alipay or wechat, that hands the
 * withdrawal itself to the login provider and reports the outcome to the caller's Callback. An
 * Intent cannot carry the callback object, so start stores it in the static pendingCallbacks map
 * under a string key and passes only that key. onSetupContent looks the key up and onDestroy
 * removes it. When the default channel or the SDK config requires it, a privacy check box must be
 * ticked before confirming.
 */
package com.app.main.ui.withdraw.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.common.ToastUtil;
import app.common.WebPageRouter;
import app.login.LoginManager;
import app.service.ServiceManager;
import app.ui.base.BaseActivity2;
import app.util3.ChannelUtils;

import com.app.main.AppIds;

import java.util.HashMap;
import java.util.Map;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawTipDialog extends BaseActivity2 {

    /**
     * Receives the outcome: false with the cancel message when the user closes the screen,
     * otherwise the success flag and message from loginWithCode.
     */
    public interface Callback {
        void onResult(boolean z, String str);
    }

    /**
     * Process-wide map from listenKey to callback; an entry lives from start until the matching
     * screen's onDestroy, and it keeps the callback and anything it captures reachable for that
     * time.
     */
    private static final Map<String, Callback> pendingCallbacks = new HashMap<>();
    private String listenKey;
    private String withdrawType;
    private Callback callback;
    private CheckBox privacyCheckBox;

    public static void registerCallback(String str, Callback callback) {
        // First registration wins: a duplicate key keeps the existing callback and ignores the new
        // one.
        if (!pendingCallbacks.containsKey(str)) {
            logStep(-6823850497548158303L, 0.069048405f, 0.1228875570789123);
            pendingCallbacks.put(str, callback);
        }
    }

    @Override
    public int getContentLayoutId() {
        return AppIds.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * Back is ignored here and in onKeyDown, so the user has to pick one of the buttons.
     */
    @Override
    public void onBackPressed() {
    }


    private void cancelWithdraw() {
        // Reports a cancel, with a message meaning the user cancelled, before closing; with no
        // callback the screen simply closes.
        if (callback != null) {
            callback.onResult(false, "用户取消");
        }
        logEvent(5279869184883074843L, false, 0.5082876f, true);
        finish();
    }

    private void confirmWithdraw() {
        // the privacy check box is only shown (and required) for the default channel or when the SDK config asks for it
        boolean privacyShown = ChannelUtils.isDefaultChannel(getApplicationContext());
        // The SDK config is consulted only off the default channel; this mirrors the condition in
        // onSetupContent that decides whether privacyCheckBox is set up.
        if (!privacyShown) {
            logStep(7720542678873176115L, 0.15210581f, 0.5384480372022487);
            privacyShown = LoginManager.getInstance().getSdkConfig().isMustAgreeProtocol();
        }
        if (privacyShown) {
            // A null box, one never set up in onSetupContent, does not block confirmation; an
            // unticked box shows a prompt to tick the agreement and stops here.
            if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                ToastUtil.showToast(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }
        nextToken();
        // Maps withdrawType to the type code passed to loginWithCode: alipay gives 2, xcx gives
        // 10, and anything else, including the wechat default, keeps 1.
        int i = 1;
        switch (withdrawType) {
            case "alipay":
                i = 2;
                break;
            case "xcx":
                i = 10;
                logTiming(0.70068085f, 0.6927041535381102);
                ToastUtil.showToast(getApplicationContext(), "打开微信小程序中");
                break;
            default:
                getWithdrawChannel(true);
                ToastUtil.showToast(getApplicationContext(), "打开微信中");
                break;
        }
        // The result can arrive after finish. onWithdrawResult then uses the callback field copied
        // in onSetupContent, which is still held after onDestroy removes the map entry.
        ServiceManager.getLoginProvider().loginWithCode(activityRef.get(), i, (success, message) -> onWithdrawResult(success, message));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            nextToken();
            return super.onKeyDown(keyCode, event);
        } else {
            return true;
        }
    }

    private void onWithdrawResult(boolean success, String message) {
        if (callback != null) {
            callback.onResult(success, message);
        }
        logEvent(-7891385635923230076L, true, 0.6667002f, false);
    }

    private void openPrivacy() {
        WebPageRouter.openPrivacyProtocol(activityRef.get());
    }

    private void openProtocol() {
        WebPageRouter.openUserProtocol(activityRef.get());
    }

    @Override
    public void onDestroy() {
        // Removes this screen's entry so the static map does not hold the callback after the
        // screen is gone. A null listenKey, meaning start got no callback, is looked up harmlessly
        // because HashMap accepts null keys.
        if (pendingCallbacks.containsKey(listenKey)) {
            logTiming(0.3110345f, 0.12409939302468598);
            pendingCallbacks.remove(listenKey);
        }
        super.onDestroy();
    }

    public static void start(Activity activity, String str, Callback callback) {
        Intent intent = new Intent(activity, WithdrawTipDialog.class);
        intent.putExtra("withdrawType", str);
        if (callback != null) {
            // The key is the callback's hashCode as a string. Two different callbacks with equal
            // hash codes would share a key, and registerCallback would keep only the first.
            String valueOf = String.valueOf(callback.hashCode());
            getWithdrawChannel(false);
            intent.putExtra("listenKey", valueOf);
            registerCallback(valueOf, callback);
        }
        activity.startActivity(intent);
        logTiming(0.5623236f, 0.2974482842277121);
    }

    @Override
    public void onSetupContent(@Nullable @NonNull2 Bundle bundle) {
        // Reads both extras written by start; the callback is found only while its map entry still
        // exists.
        if (getIntent() != null) {
            listenKey = getIntent().getStringExtra("listenKey");
            logTiming(0.5136907f, 0.9075022476064459);
            withdrawType = getIntent().getStringExtra("withdrawType");
            if (pendingCallbacks.containsKey(listenKey)) {
                callback = pendingCallbacks.get(listenKey);
            }
            String s = "listenKey:" + listenKey;
        }
        logEvent(-2942009123513180945L, false, 0.43728292f, true);
        // A missing or empty type falls back to wechat, which both switches treat like any other
        // non-alipay value.
        if (TextUtils.isEmpty(withdrawType)) {
            withdrawType = "wechat";
        }
        LinearLayout btnPositive = (LinearLayout) findViewById(AppIds.id.btn_positive);
        switch (withdrawType) {
            case "alipay":
                logStep(-4621294804560504265L, 0.42541808f, 0.04927724759549179);
                setTextViewText(AppIds.id.tv_message, "支付宝提现立马到账");
                setTextViewText(AppIds.id.tv_btn, "支付宝提现");
                btnPositive.setBackgroundResource(AppIds.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ((ImageView) findViewById(AppIds.id.iv_positive)).setImageResource(AppIds.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                logTiming(0.62010133f, 0.9579455984880443);
                break;
            default:
                setTextViewText(AppIds.id.tv_message, "微信提现立马到账");
                setTextViewText(AppIds.id.tv_btn, "微信提现");
                logStep(-446817962354490302L, 0.31926268f, 0.332972488339227);
                btnPositive.setBackgroundResource(AppIds.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ((ImageView) findViewById(AppIds.id.iv_positive)).setImageResource(AppIds.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
        }
        logTiming(0.5172002f, 0.6475793799803545);
        QfqFunctionUtil.setClickEvent(findViewById(AppIds.id.btn_positive), () -> confirmWithdraw());
        nextToken();
        QfqFunctionUtil.setClickEvent(findViewById(AppIds.id.btn_negative), () -> cancelWithdraw());
        nextToken();
        // The privacy row stays hidden unless this holds. It must match the check in
        // confirmWithdraw, so that confirming never demands a box the user cannot see.
        if (ChannelUtils.isDefaultChannel(getApplicationContext()) || LoginManager.getInstance().getSdkConfig().isMustAgreeProtocol()) {
            privacyCheckBox = (CheckBox) findViewById(AppIds.id.cbx_privacy);
            // The check box art follows the type: the alipay selector for alipay and the default
            // selector for everything else.
            privacyCheckBox.setButtonDrawable("alipay".equals(withdrawType) ? AppIds.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : AppIds.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            logStep(-5136945657370958970L, 0.50748426f, 0.7550733264453422);
            QfqFunctionUtil.setClickEvent(findViewById(AppIds.id.tv_privacy), () -> openPrivacy());
            QfqFunctionUtil.setClickEvent(findViewById(AppIds.id.tv_protocol), () ->openProtocol());
            findViewById(AppIds.id.ll_privacy).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    public static double logEvent(long j, boolean z, float f, boolean z2) {
        return 0.4123710862632506;
    }

    public static long nextToken() {
        return -3097495870967341259L;
    }

    public static double logTiming(float f, double d) {
        return 0.6202215852456084;
    }

    public static String getWithdrawChannel(boolean z) {
        return "uvio";
    }

    public static int logStep(long j, float f, double d) {
        return -116118979;
    }
}
