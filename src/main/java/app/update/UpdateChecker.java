/*
 * Registers a listener with the SDK's network part. When update info arrives, nothing happens if
 * the activity is gone or finishing. Info without an APK counts as no update and only brings a
 * toast for a manual check. Otherwise the update dialog opens. The activity is held weakly so that
 * a late delivery never keeps it alive.
 */
package app.update;

import android.app.Activity;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import analytics.ServiceLocator;

import app.common.ToastUtil;
import app.model.UpdateInfo;
import app.popup.UpdateDialog;

/**
 * Offers a newer version of the app: the update info that the SDK's network part delivers
 * (ServiceLocator.getNetwork()) opens UpdateDialog when it names an APK. A check the user asked
 * for also says when there is none.
 */
public class UpdateChecker {
    private static final UpdateChecker INSTANCE = new UpdateChecker();

    public static UpdateChecker getInstance() {
        return INSTANCE;
    }

    public void checkUpdate(Activity activity, boolean manual) {
        WeakReference<Activity> activityRef = new WeakReference<>(activity);
        // The lambda holds only the weak reference, and get() is resolved at delivery time, so it
        // may be null by then.
        ServiceLocator.getNetwork().setListener(info -> onUpdateInfo(activityRef.get(), info, manual));
    }

    private void onUpdateInfo(Activity activity, UpdateInfo info, boolean manual) {
        // No UI is shown for an activity that has been collected or is finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // A null info and an empty APK name are treated alike, as no newer version.
        if (info == null || TextUtils.isEmpty(info.getApk())) {
            if (manual) {
                ToastUtil.showToast(activity, "已是最新版本");
            }
            return;
        }
        new UpdateDialog(activity, info).show();
    }
}
