/*
 * Fakes memory, installed packages, usage events and storage stats through Robolectric shadows,
 * opens the RAM scan screen through CleanManager, and reads the size that screen shows. A click on
 * btn_clean starts the clean, and waitFor polls until the status reads "加速完成" before the rows and
 * the activity manager's record of stopped packages are checked. Opening the screen again after
 * the boost gives a far smaller estimate, so the first run's result carries into the second scan.
 * The second test sets Build.VERSION.SDK_INT to see which cleaner CleanerFactory returns.
 */
package toolsjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Process;
import android.os.storage.StorageManager;
import android.text.format.Formatter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmetix.happybrush.R;
import com.elmetix.happybrush.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import app.cleaner.CleanerFactory;
import app.cleaner.LegacyCleaner;
import app.cleaner.ServiceCleaner;
import app.cleaner.UsageStatsCleaner;
import app.cleaner2.CleanManager;
import qlib.core.system.boost.activity.QfqScanRamActivity;

/**
 * RAM speed-up: the screen shows the releasable memory, and "一键加速" runs the cleaner that the API
 * level picks (here API 35: the apps used in the last five minutes, sized by their cache), lists
 * them and stops their background processes.
 */
@RunWith(RobolectricTestRunner.class)
public class RamSpeedUpTest {
    /**
     * Decimal megabytes, matching the 1000-based multipliers in size() and Formatter's output.
     */
    private static final long MB = 1000 * 1000;

    @Test
    public void theBoostListsTheRecentlyUsedAppsAndStopsThem() {
        ToolsApp.start();
        Context app = RuntimeEnvironment.getApplication();
        // 4000 MB total with 1000 MB available: 25 % free, 75 % used.
        memory(app, 4000 * MB, 1000 * MB);
        recentlyUsed(app, "com.example.game", "Game", 42 * MB);
        // This package counts as used but has zero cache, so it gets no row.
        recentlyUsed(app, "com.example.idle", "Idle", 0); // used, but holds no cache

        QfqScanRamActivity screen = open(app);
        // 1000 MB × 0.75 = 750 MB; × 25 / 50 gives 375 MB at most, × 25 / 70 gives about 268 MB at
        // least, which leaves a small margin over the 267 MB bound for the rounding of the
        // displayed number.
        long estimate = size(screen);
        // 75 % used, 25 % free: 25 / [50, 70) × 0.75 × 25 % of 4 GB
        assertTrue(String.valueOf(estimate), estimate > 267 * MB && estimate <= 375 * MB);

        // The clean completes later, so the status text is polled instead of being checked right
        // away.
        screen.findViewById(R.id.btn_clean).performClick();
        TextView status = screen.findViewById(R.id.tv_status);
        TestSupport.waitFor(() -> "加速完成".equals(status.getText().toString()));
        LinearLayout rows = screen.findViewById(R.id.ll_items);
        assertEquals(1, rows.getChildCount());
        // Each row reads the package name, two spaces, then the formatted cache size.
        assertEquals("com.example.game  " + Formatter.formatFileSize(screen, 42 * MB),
                ((TextView) rows.getChildAt(0)).getText().toString());
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // The shadow records the last package whose background processes were stopped.
        assertEquals("com.example.game", shadowOf(am).getBackgroundPackage());

        // a speed-up within the last twelve hours leaves only 5 % of the estimate
        long after = size(open(app));
        // 5 % of the first estimate: 375 × 0.05 ≈ 18.8 MB at the top and 268 × 0.05 ≈ 13.4 MB at
        // the bottom, inside the 13 to 19 MB bounds.
        assertTrue(String.valueOf(after), after > 13 * MB && after <= 19 * MB);
    }

    @Test
    public void theApiLevelPicksTheCleaner() {
        Context app = RuntimeEnvironment.getApplication();
        // SDK_INT is static and is restored in finally; the runner's own level gives
        // UsageStatsCleaner.
        int sdk = Build.VERSION.SDK_INT;
        try {
            assertTrue(CleanerFactory.create(app, null) instanceof UsageStatsCleaner);
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
            assertTrue(CleanerFactory.create(app, null) instanceof ServiceCleaner);
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
            assertTrue(CleanerFactory.create(app, null) instanceof LegacyCleaner);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    private static QfqScanRamActivity open(Context app) {
        // startRamScan starts the screen through the application; the queued intent builds the
        // activity, so the screen gets whatever extras the scan put into that intent.
        CleanManager.getInstance().startRamScan(app, "feed_code", 1, "video_code");
        return Robolectric.buildActivity(QfqScanRamActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    private static long size(Activity screen) {
        String shown = ((TextView) screen.findViewById(R.id.tv_size)).getText().toString();
        // The shown text is a number, a space, then a unit; any unit other than GB or MB is taken
        // as kB, so "1.2 GB" gives 1 200 000 000.
        String[] parts = shown.split(" ");
        double value = Double.parseDouble(parts[0]);
        return (long) (value * ("GB".equals(parts[1]) ? 1000 * MB : "MB".equals(parts[1]) ? MB : 1000));
    }

    private static void memory(Context app, long total, long available) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = total;
        info.availMem = available;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
    }

    private static void recentlyUsed(Context app, String pkg, String label, long cacheBytes) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        // The default volume UUID must match the one the stats are registered under below.
        info.applicationInfo.storageUuid = StorageManager.UUID_DEFAULT;
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE))
                .addEvent(pkg, System.currentTimeMillis() - 60_000, UsageEvents.Event.ACTIVITY_RESUMED);
        // StorageStats has no public constructor, so it is built by reflection.
        StorageStats stats = ReflectionHelpers.callConstructor(StorageStats.class);
        stats.cacheBytes = cacheBytes;
        shadowOf((StorageStatsManager) app.getSystemService(Context.STORAGE_STATS_SERVICE))
                .addStorageStats(StorageManager.UUID_DEFAULT, pkg, Process.myUserHandle(), stats);
    }
}
