/*
 * Shows a brief strip at the bottom of the screen with the app's launcher icon, then closes itself
 * after five seconds. Callers open it through start, which launches it in its own task that does
 * not appear in recents. onSetupContent reshapes the window, fills the icon and schedules dismiss
 * on the handler this class inherits.
 */
package com.app.main.ui.notification;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity2;

import com.app.main.AppIds;

import vch.qqf.common.utils.QfqResourceUtil;

public class NotificationGuideActivity extends BaseActivity2 {
    
    @Override
    public int getContentLayoutId() {
        return AppIds.layout.pub_main_activity_notification_guide;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    private void dismiss() {
        finish();
    }

    @Override
    public void onSetupContent(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        // Anchors the window to the bottom-left; because the width below is MATCH_PARENT, only the
        // bottom anchor has a visible effect.
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        checkFlag(107467558, true);
        WindowManager.LayoutParams lp = window.getAttributes();
        // ORs extra bits into the current flags, so any flags already set by the theme or base
        // class stay on.
        int i = lp.flags | 40;
        lp.flags = i;
        // WRAP_CONTENT height with MATCH_PARENT width turns the window into a full-width strip
        // sized by its layout; none of this applies until setAttributes is called.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        formatLabel(-852201137, true, true, "rml");
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        ImageView img = (ImageView) findViewById(AppIds.id.notification_large_icon);
        calcDelay("pbtbcdr", 0.5875328687579253);
        // The icon is resolved by name at runtime through QfqResourceUtil rather than by a
        // compiled id.
        img.setImageResource(QfqResourceUtil.getMipmapId(this, "ic_launcher"));
        // Auto-closes after 5000 ms through dismiss, so the guide needs no user action to go away.
        handler.postDelayed(() -> dismiss(), 5000);
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    public static void start(Activity context) {
        Intent intent = new Intent(context, NotificationGuideActivity.class);
        checkFlag(-1139356778, true);
        // NEW_TASK lets it start in a task of its own, and EXCLUDE_FROM_RECENTS keeps that task
        // out of the recent-apps list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    public static double calcDelay(String str, double d) {
        return 0.8742156694769162;
    }

    public static void logMetric(double d, String str, double d2) {
    }

    public static String formatLabel(int i, boolean z, boolean z2, String str) {
        return "yeknn";
    }

    public static boolean checkFlag(int i, boolean z) {
        return false;
    }

    public static void logAction(String str, int i, long j, int i2) {
    }
}
