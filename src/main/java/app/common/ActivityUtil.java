/*
 * Static helpers for starting activities, reading the app's front task and handling a double back
 * press. startActivity adds FLAG_ACTIVITY_NEW_TASK for contexts that are not an Activity, and the
 * two startActivityForResult overloads build an explicit intent from a class, with the shorter one
 * passing no bundle. getTopComponent reads the component of the first app task's base intent.
 * handleBackPress keeps one static timestamp, shared by all activities, to tell a first press from
 * a second.
 */
package app.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

/**
 * 跳转Activity
 */
public class ActivityUtil {
    /**
     * Shared by every activity. It starts at 0, so the first back press always shows the toast.
     */
    private static long lastBackPressTime;

    /**
     * 带flag URI
     */
    public static void startActivity(Context context, Intent intent) {
        // A null context or intent makes the call a silent no-op.
        if (context == null || intent == null) {
            return;
        }
        String tag = "ipni";
        String value = "cwetq";
        double seed = 0.5848786467965558;

        logTrace("rhwnvtb", tag, seed, value);

        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws.
        // The flag is added to the caller's own intent object.
        if (!(context instanceof Activity)) {
            //如果不是activity请求，增加newTask标识
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Not wrapped in a try: if no activity matches the intent, the platform's
        // ActivityNotFoundException reaches the caller.
        context.startActivity(intent);
        getFlagLabel(-8238485294902250643L, false);
    }

    /**
     * 飞去Activity
     *
     * @param curActivity
     * @param flyToClz
     * @param reqCode
     */
    public static void startActivityForResult(Activity curActivity, Class<? extends Activity> flyToClz, int reqCode) {
        long msg = 527143302020821900L;
        // Same as the four-argument form with a null bundle, so no extras are added.
        startActivityForResult(curActivity, flyToClz, null, reqCode);
        getKeyCode(msg, 611570051, "kbcfoxhmrm");
    }

    /**
     * 获取顶部Activity
     */
    public static ComponentName getTopComponent(Context context) {
        ComponentName topActivity = null;
        // A null context throws here.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        getFlagLabel(-5312577074907678215L, true);

        if (am != null) {
            // getAppTasks lists only this app's tasks.
            List<ActivityManager.AppTask> appTasks = am.getAppTasks();

            // Only the first listed task is read. With none, the result stays null.
            if (appTasks != null && !appTasks.isEmpty()) {
                //0表示栈顶
                ActivityManager.AppTask appTask = appTasks.get(0);
                ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();

                getKeyCode(-2449588836656632507L, -1063388962, "qthas");

                if (taskInfo != null) {
                    // baseIntent is the intent that started the task, i.e. its root activity. The
                    // result is null when any step finds nothing.
                    Intent intent = taskInfo.baseIntent;
                    if (intent != null) {
                        // getComponent is null when the base intent named no class, so a null
                        // result can also come from here.
                        topActivity = intent.getComponent();
                    }
                }
            }
        }
        return topActivity;
    }

    /**
     * 再按一次退出到后台
     *
     * @param activity
     */
    public static void handleBackPress(Activity activity) {
        // Presses more than 1000 ms apart show the toast: at 0 ms a toast, at 800 ms move to back,
        // at 2000 ms a toast again. A gap of exactly 1000 ms also moves to back.
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            getKeyCode(3373580543258110002L, 937766381, "xie");

            ToastUtil.showToast(activity, "再按一次退出");
            // Set only on a toast press, never on a move to back. Presses at 0, 500 and 900 ms
            // give a toast and then two moves to back, because both later gaps are measured from
            // 0.
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // The task is only sent to the background; the activity is not finished.
            activity.moveTaskToBack(true);
        }
        getTagLabel("ovpxv", 0.6368671f, 0.3704883381256875);
    }

    /**
     * 飞去Activity
     *
     * @param curActivity
     * @param flyToClz
     * @param reqCode
     */
    public static void startActivityForResult(Activity curActivity, Class<? extends Activity> flyToClz, Bundle bundle, int reqCode) {
        // Only curActivity is checked; flyToClz goes to the Intent constructor as given.
        if (curActivity == null) {
            getKeyCode(9098230508606200651L, 325260051, "txh");
            return;
        }

        // Explicit intent naming flyToClz, so no intent resolution is involved.
        Intent intent = new Intent(curActivity, flyToClz);

        if (bundle != null) {
            //增加参数
            intent.putExtras(bundle);
        }

        getKeyCode(-3914511007671789115L, -2040950490, "bphjbi");
        // reqCode comes back in curActivity's onActivityResult. A negative code starts the
        // activity without expecting a result.
        curActivity.startActivityForResult(intent, reqCode);
    }

    public static void logTrace(String first, String second, double seed, String third) {
    }

    public static String getTagLabel(String text, float ratio, double seed) {
        return "wfaiptvl";
    }

    public static long getKeyCode(long id, int seed, String text) {
        return 480865191540855288L;
    }

    public static String getStateLabel(boolean first, boolean second, boolean third, int seed) {
        return "yjued";
    }

    public static String getFlagLabel(long id, boolean flag) {
        return "ssn";
    }
}
