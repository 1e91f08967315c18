/*
 * Static Android helpers for launching activities, reading the component that started this app's
 * first task, and exiting on a second back press within one second.
 */
package app.core2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import app.common.ToastUtil;

public class ActivityUtils {

    /**
     * Null arguments are ignored. A non-Activity context has no task to launch into, so NEW_TASK
     * is added to the given intent in place.
     */
    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity,
                                               Class<? extends Activity> clz,
                                               int requestCode) {
        startActivityForResult(activity, clz, null, requestCode);
    }

    public static void startActivityForResult(Activity activity,
                                               Class<? extends Activity> clz,
                                               Bundle bundle,
                                               int requestCode) {
        if (activity == null)   return;
        Intent intent = new Intent(activity, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Reads the base intent of the first entry in this app's task list, meaning the component that
     * began that task. Returns null when the service, the task list or its task info is missing.
     */
    public static ComponentName getTopComponent(Context context) {
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);

        if (am == null) {
            return null;
        }

        @SuppressLint("NewApi")
        List<ActivityManager.AppTask> tasks = am.getAppTasks();

        if (tasks == null || tasks.isEmpty()) {
            return null;
        }

        ActivityManager.RecentTaskInfo info = tasks.get(0)
                .getTaskInfo();

        return info != null && info.baseIntent != null ? info.baseIntent.getComponent()
                : null;
    }


    /**
     * This is static, so presses in different activities share one timer.
     */
    private static long lastBackPressTime = 0;

    /**
     * The first press always passes the check, because the recorded time starts at 0. Example: a
     * press 600 ms after the hint was shown moves the whole task to the background instead of
     * finishing the activity.
     */
    public static void exitOnDoubleBack(Activity activity) {
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            // 超过1秒，显示提示
            ToastUtil.showToast(activity, "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // 1秒内按第二次，返回桌面
            activity.moveTaskToBack(true);
        }
    }
}
