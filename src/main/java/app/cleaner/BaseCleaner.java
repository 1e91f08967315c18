/*
 * Runs one scan-and-kill pass as a Runnable. run() calls the subclass's doClean(), which fills
 * processes and calls reportProgress, then asks ActivityManager to kill the background processes
 * of each collected package. Listener callbacks are posted through CleanManager.postToMain as
 * prepare, progress, finish, then completed. The volatile running flag is the stop signal shared
 * with setRunning and the subclass loops. After a full pass the time is stored under LAST_SPEED_UP
 * in the "vipcSystem" preferences, which SpeedUpManager reads.
 */
package app.cleaner;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import app.cleaner2.CleanManager;

public abstract class BaseCleaner implements Runnable {
    public String packageName;
    public PackageManager packageManager;
    public ActivityManager activityManager;
    public List<AppProcessInfo> processes;
    /**
     * Volatile so that setRunning(false) from another thread is seen by the thread executing run()
     * and the doClean loops.
     */
    public volatile boolean running;
    private Listener listener;
    private SharedPreferences prefs;

    public BaseCleaner(Context context) {
        processes = new ArrayList<>();
        packageName = context.getPackageName();
        packageManager = context.getPackageManager();
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        prefs = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);
    }

    private void fireFinish() {
        listener.onFinish();
    }

    private void scheduleCompletion() {
        if (listener != null) {
            CleanManager.getInstance().postToMain(() -> fireCompletion());
        }
    }

    private void fireCompletion() {
        listener.onCompleted();
    }

    private void fireProgress(String pkgName, long cacheSize, long totalSize) {
        listener.onProgress(pkgName, cacheSize, totalSize);
    }

    private void firePrepare() {
        listener.onPrepare();
    }

    private void schedulePrepare() {
        if (listener != null) {
            CleanManager.getInstance().postToMain(() -> firePrepare());
        }
    }

    @Override
    public void run() {
        // Set here at the start of run(), so a setRunning(false) made before run() begins is
        // overwritten and the pass still runs.
        running = true;
        schedulePrepare();
        doClean();

        // A stop during doClean ends the pass here, so neither finish nor completed is posted and
        // the timestamp is not written.
        if (!running) return;

        scheduleFinish();

        if (!processes.isEmpty()) {
            for (AppProcessInfo info : processes) {
                // Stopping between kills returns at once, which skips completion and the
                // timestamp.
                if (running) {
                    activityManager.killBackgroundProcesses(info.packageName);
                } else {
                    return;
                }
            }
        }

        scheduleCompletion();

        // Reached only after a full pass. SpeedUpManager.estimateReleasable compares this value
        // with a twelve-hour window.
        prefs.edit().putLong("LAST_SPEED_UP", System.currentTimeMillis()).apply();
    }

    public abstract void doClean();

    public void scheduleFinish() {
        if (listener != null) {
            CleanManager.getInstance()
                    .postToMain(this::fireFinish);
        }
    }

    public void reportProgress(String pkgName, long cacheSize, long totalSize) {
        if (listener != null) {
            CleanManager.getInstance()
                    .postToMain(() -> fireProgress(pkgName, cacheSize, totalSize));
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public interface Listener {
        void onPrepare();

        void onProgress(String pkgName, long cacheSize, long totalSize);

        void onFinish();

        void onCompleted();
    }
}
