/*
 * Shows a long toast asking the user to wait while a video ad loads, and takes it down when the
 * ad's state changes. AdManager is a shared singleton whose create gives each activity its own
 * LoadingTip, which the caller drives through play, notifyState, release and cancel. The tip holds
 * its activity weakly, so an open tip does not keep a closed activity alive.
 */
package ucab;

import android.app.Activity;
import android.widget.Toast;

import java.lang.ref.WeakReference;

/**
 * 视频广告的等待提示：开始加载后迟迟未展示时提示用户广告仍在加载，广告状态变化或释放时撤下提示。
 */
public final class AdPlayHolder {

    public static final class AdManager {
        private static final AdManager INSTANCE = new AdManager();

        public static AdManager getInstance() {
            return INSTANCE;
        }

        public AdPlayCallback create(Activity activity) {
            return new LoadingTip(activity);
        }

        public interface AdPlayCallback {
            void cancel();

            void play();

            void release();

            void notifyState();
        }
    }

    private static final class LoadingTip implements AdManager.AdPlayCallback {
        private final WeakReference<Activity> activityRef;
        private Toast toast;
        /**
         * Set by notifyState and release so that a later play shows nothing; only cancel clears it
         * again.
         */
        private boolean done;

        LoadingTip(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void cancel() {
            done = false;
            hide();
        }

        @Override
        public void play() {
            Activity activity = activityRef.get();
            // Also skips a finishing or collected activity, since a toast there would appear after
            // the page is gone.
            if (done || activity == null || activity.isFinishing()) {
                return;
            }
            toast = Toast.makeText(activity, "广告加载中，请稍候", Toast.LENGTH_LONG);
            toast.show();
        }

        @Override
        public void release() {
            notifyState();
        }

        @Override
        public void notifyState() {
            done = true;
            hide();
        }

        private void hide() {
            if (toast != null) {
                toast.cancel();
                toast = null;
            }
        }
    }
}
