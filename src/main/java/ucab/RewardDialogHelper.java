/*
 * A toast helper for a rewarded video: attach an activity, then call show when the ad appears. Any
 * of dismiss, onVideoError, release or detach removes the toast; detach also drops the activity,
 * so show does nothing until attach is called again.
 */
package ucab;

import android.app.Activity;
import android.widget.Toast;

import java.lang.ref.WeakReference;

/**
 * 激励视频播放时的提示：广告展示后提示用户看完视频才能领取奖励，跳过、出错或关闭时撤下。
 */
public class RewardDialogHelper {
    private WeakReference<Activity> activityRef;
    private Toast toast;

    public void attach(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public void show() {
        Activity activity = activityRef != null ? activityRef.get() : null;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Cancels any earlier toast first, so two show calls leave only one toast up.
        dismiss();
        toast = Toast.makeText(activity, "完整观看视频即可领取奖励", Toast.LENGTH_LONG);
        toast.show();
    }

    public void dismiss() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    public void onVideoError() {
        dismiss();
    }

    public void release() {
        dismiss();
    }

    public void detach() {
        dismiss();
        activityRef = null;
    }
}
