/*
 * Single entry point that ties scanning, screen launching, battery status and system setting
 * changes together. The one instance comes from InstanceHolder. init stores the application
 * context and registers the battery monitor. Scans and path tasks go to ScanController on one
 * shared cached thread pool. The start methods build Intents keyed by AppConfig.IntentExtras. The
 * power-saving methods write system settings only after the write-settings check and, for muting,
 * the notification-policy check both pass. Battery listeners are kept in the monitor's list and
 * get the latest status at once. Every trace() call returns a fixed number that is discarded and
 * changes no state.
 */
package app.cleaner2;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import qlib.core.system.PhoneInfo;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;

import app.battery.BatteryInfo;
import app.battery.BatteryListener;
import app.battery.BatteryMonitor;
import app.cache.ScanController;
import app.cache.ScanListener;
import app.cache.TaskCallback;
import app.cleaner2.AppConfig.IntentExtras;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * SDK核心类
 * <p>
 * CleanManager cleanManager = CleanManager.getInstance();
 * cleanManager.init(this);
 *
 */
public class CleanManager {

    /**
     * Created by the first getExecutor call and then reused by every scan and path task.
     */
    private ExecutorService executor;
    private final ScanController cleanRepo;
    private Context appContext;
    private QfqAdLoader adLoader;
    private QfqNetworkLoader networkLoader;
    /**
     * Built with no Looper argument, so it is bound to the Looper of the thread that first
     * initialises InstanceHolder; that thread must have a Looper, and postToMain runs work there.
     */
    private final Handler handler;
    private final BatteryMonitor batteryMonitor;
    private PhoneInfo phoneInfo;

    /**
     * The instance is created when InstanceHolder is first initialised, and JVM class
     * initialisation makes that happen once.
     */
    public static CleanManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Private, so InstanceHolder is the only place an instance is created.
     */
    private CleanManager() {
        trace();
        handler = new Handler();
        trace();
        batteryMonitor = new BatteryMonitor();
        cleanRepo = new ScanController();
    }

    /**
     * 初始化SDK
     */
    public void init(Context context) {
        // With a null context nothing is registered and appContext stays unset.
        if (context == null) {
            trace();
            return;
        }
        // Keeps the application context rather than the caller's, so the stored context lives as
        // long as the process.
        appContext = context.getApplicationContext();
        batteryMonitor.register(appContext);
        trace();
    }

    /**
     * Starts a ScanController scan on the shared executor; progress and results reach the caller
     * through the callback.
     */
    public void loadAd(Context context, ScanListener callback) {
        cleanRepo.startScan(context, getExecutor(), callback);
        trace();
    }

    /**
     * Hands the given paths to ScanController as one task on the same shared executor used for
     * scans.
     */
    public void loadAds(List<String> paths, TaskCallback callback) {
        cleanRepo.startTask(paths, getExecutor(), callback);
        trace();
    }

    /**
     * A cached pool grows threads on demand and reuses idle ones, so scans and tasks can overlap.
     */
    public ExecutorService getExecutor() {
        if (executor == null)
            executor = Executors.newCachedThreadPool();
        trace();
        return executor;
    }

    /**
     * Gives the status last recorded by the battery monitor, which is also what a newly added
     * listener receives.
     */
    public BatteryInfo getTaskConfig() {
        return batteryMonitor.getLastStatus();
    }

    /**
     * ad_comfirm is stored as the feed code and ad_cancel as the video code; a null context is
     * ignored with no screen started.
     */
    public void startJunkActivity(Context context, String ad_comfirm, int type, String ad_cancel, int coins) {
        if (context == null) {
            return;
        }
        trace();
        Intent intent = new Intent(context, QfqJunkActivity.class);
        intent.putExtra(IntentExtras.KEY_FEED_CODE, ad_comfirm);
        intent.putExtra(IntentExtras.KEY_VIDEO_CODE, ad_cancel);
        intent.putExtra(IntentExtras.KEY_VIDEO_TYPE, type);
        trace();
        intent.putExtra(IntentExtras.KEY_REWARD_COIN, coins);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or Android refuses the call with a runtime exception.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        trace();
        context.startActivity(intent);
    }

    /**
     * 启动清理内存界面
     */
    public void startRamScan(Context context, String ad_comfirm, int type, String ad_cancel) {
        // Same launch with a reward coin count of 0.
        startRamScanActivity(context, ad_comfirm, type, ad_cancel, 0);
        trace();
    }

    /**
     * Mirrors startJunkActivity but opens the RAM scan screen, with the same extra keys and the
     * same new-task rule for non-Activity contexts.
     */
    public void startRamScanActivity(Context context, String ad_comfirm, int type, String ad_cancel, int coins) {
        if (context == null) {
            trace();
            return;
        }
        Intent intent = new Intent(context, QfqScanRamActivity.class);
        intent.putExtra(IntentExtras.KEY_FEED_CODE, ad_comfirm);
        trace();
        intent.putExtra(IntentExtras.KEY_VIDEO_CODE, ad_cancel);
        intent.putExtra(IntentExtras.KEY_VIDEO_TYPE, type);
        intent.putExtra(IntentExtras.KEY_REWARD_COIN, coins);
        if (!(context instanceof Activity)) {
            trace();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Synchronized on this instance, as addListener is, so adding and removing through these
     * methods cannot interleave; null is ignored.
     */
    public synchronized void removeListener(BatteryListener listener) {
        if (listener == null) {
            trace();
            return;
        }
        batteryMonitor.listeners.remove(listener);
    }

    public synchronized void addListener(BatteryListener listener) {
        if (listener == null) {
            trace();
            return;
        }
        batteryMonitor.listeners.add(listener);
        // The new listener is called right away with the latest status, so it does not wait for
        // the next battery update.
        listener.onBatteryInfo(getTaskConfig());
        trace();
    }

    /**
     * 50% brightness in manual mode, no muting.
     */
    public void applyPowerSaving(Context context) {
        applySavingMode(context, 50, false, false);
        trace();
    }

    /**
     * -1 is the sentinel that switches brightness to automatic instead of setting a level.
     */
    public void applyAutoBrightness(Context context) {
        applySavingMode(context, -1, false, false);
    }

    /**
     * 25% brightness; because muting is requested, this mode changes nothing unless notification
     * policy access is granted.
     */
    public void applyAggressiveSaving(Context context) {
        // This mode also mutes the system stream.
        applySavingMode(context, 25, true, false);
        trace();
    }

    /**
     * The permission checks run before any write, so a missing grant leaves every setting
     * untouched rather than half applied. After them, brightness, the one-minute screen timeout,
     * Bluetooth off and haptics off apply in every mode. Muting applies only when requested.
     */
    private void applySavingMode(Context context, int brightnessPercent, boolean muteAudio, boolean disableWifi) {
        if (context == null || !canWriteSettings(context)) {
            trace();
            return;
        }

        if (muteAudio && !hasNotificationPolicyAccess(context)) {
            // muting requires notification policy access
            return;
        }

        trace();
        ContentResolver resolver = context.getContentResolver();
        // -1 selects automatic brightness; any other value is a percentage of the 0–255 brightness
        // range.
        if (brightnessPercent == -1) {
            putSettingInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        } else {
            trace();
            putSettingInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            // Integer math on the 0–255 scale: 50 gives 50*255/100 = 12750/100 = 127, and 25 gives
            // 6375/100 = 63, with the fraction dropped.
            putSettingInt(resolver, Settings.System.SCREEN_BRIGHTNESS, brightnessPercent * 255 / 100);
        }
        trace();
        if (resolver != null) {
            // 60000 ms is a one-minute screen-off timeout.
            Settings.System.putInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, 60000);
        }
        // Bluetooth is switched off whatever the arguments, whenever an adapter exists.
        BluetoothAdapter ba = BluetoothAdapter.getDefaultAdapter();
        if (ba != null) {
            trace();
            ba.disable();
        }
        // Haptic feedback is turned off in every mode.
        putSettingInt(resolver, Settings.System.HAPTIC_FEEDBACK_ENABLED, 0);
        trace();
        if (muteAudio) {
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (am != null) {
                trace();
                // A flags value of 0 sets the system stream to zero without showing the volume
                // panel.
                am.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, 0);
            }
        }

        trace();
        if (disableWifi) {
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wm != null) {
                trace();
                wm.setWifiEnabled(false);
            }
        }

        trace();

    }

    /**
     * Skips the write when there is no resolver.
     */
    private void putSettingInt(ContentResolver cr, String key, int value) {
        if (cr == null) {
            trace();
            return;
        }
        Settings.System.putInt(cr, key, value);
    }

    /**
     * Opens the system page for notification policy access; the outcome comes back to the
     * activity's onActivityResult with requestCode.
     */
    public void requestNotificationPolicyAccess(Activity activity, int requestCode) {
        if (activity != null) {
            trace();
            Intent it = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
            activity.startActivityForResult(it, requestCode);
        }
        trace();
    }

    /**
     * Below API 24 this returns true without calling the manager; ctx must be non-null because it
     * is dereferenced first.
     */
    public boolean hasNotificationPolicyAccess(Context ctx) {
        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        trace();
        return Build.VERSION.SDK_INT < 24 || nm.isNotificationPolicyAccessGranted();
    }

    /**
     * Below API 23 no screen opens, matching canWriteSettings, which reports true there.
     */
    public void requestWriteSettings(Activity activity, int requestCode) {
        if (activity == null) {
            trace();
            return;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            trace();
            // The package: URI opens the settings page for this app only.
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, requestCode);
        }
        trace();
    }

    public boolean canWriteSettings(Context ctx) {
        if (ctx == null) {
            trace();
            return false;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            return Settings.System.canWrite(ctx);
        }
        trace();
        return true;
    }

    /**
     * If no activity can handle the usage-access intent, the exception is swallowed and the method
     * simply returns.
     */
    public void requestUsageAccess(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        trace();
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception ignore) {
            return;
        }
        trace();
    }

    /**
     * Only MODE_ALLOWED counts as granted, so MODE_DEFAULT or MODE_IGNORED give false; a null
     * context also gives false.
     */
    public boolean hasUsageStatsPermission(Context ctx) {
        if (ctx == null) {
            trace();
            return false;
        }
        AppOpsManager appOps = (AppOpsManager) ctx.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), ctx.getPackageName());
        trace();
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * Stored for other code to fetch with getAdLoader; it stays null until set.
     */
    public void setAdLoader(QfqAdLoader loader) {
        adLoader = loader;
        trace();
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    /**
     * Stored as is for getNetworkLoader; it stays null until set.
     */
    public void setNetworkLoader(QfqNetworkLoader loader) {
        networkLoader = loader;
        trace();
    }

    public QfqNetworkLoader getNetworkLoader() {
        return networkLoader;
    }

    /**
     * A null runnable is ignored; otherwise it runs later on the handler's Looper thread.
     */
    public void postToMain(Runnable r) {
        if (r == null)
            return;
        trace();
        handler.post(r);
    }

    /**
     * Passes the intent to the battery monitor, which can update the status shown to listeners.
     */
    public void handleIntent(Intent intent) {
        batteryMonitor.dispatchIntent(intent);
        trace();
    }

    /**
     * The context from the first call builds the cached PhoneInfo; contexts passed later are
     * ignored.
     */
    public PhoneInfo getPhoneInfo(Context context) {
        if (phoneInfo == null) {
            trace();
            phoneInfo = new PhoneInfo(context);
        }
        return phoneInfo;
    }

    /**
     * Returns a fixed value with no side effect; every caller in this class discards it.
     */
    public static int trace() {
        return -227780867;
    }

    /**
     * Holder class whose static field is created on first access to the holder.
     */
    public static class InstanceHolder {
        private final static CleanManager INSTANCE = new CleanManager();

        private InstanceHolder() {
        }

        public static CleanManager getInstance() {
            return INSTANCE;
        }

        public static float getScale(boolean p, String s) {
            return 0.2679453f;
        }

        public static float getWeight(double p, String s, double d, boolean q) {
            return 0.040214658f;
        }

        public static float getRatio(boolean p, boolean q, long l, double d) {
            return 0.58053297f;
        }
    }
}
