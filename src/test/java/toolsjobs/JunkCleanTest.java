/*
 * Runs the junk scan and clean from start to end. deviceStorage puts external storage at the path
 * the db's rows use, install registers packages with the shadow PackageManager, and write creates
 * zero-filled files of given sizes. The first test drives QfqJunkActivity through its buttons and
 * texts; the second drives the CleanManager scan listener and a ScanTask directly. Scans finish
 * asynchronously, so the tests wait for visible state with TestSupport.waitFor. removeFiles
 * deletes what was written under the device path after each test, and /storage too when the test
 * made it.
 */
package toolsjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.text.format.Formatter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmetix.happybrush.R;
import com.elmetix.happybrush.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.cache.AppCacheInfo;
import app.cache.ScanListener;
import app.cache.ScanTask;
import app.cache.TaskCallback;
import app.cleaner2.CleanManager;
import qlib.core.system.junk.activity.QfqJunkActivity;

/**
 * Junk scan and delete: the junk paths that assets/filepath.db names for an installed app plus its
 * Android/data cache, measured with progress, listed, then deleted on "一键清理".
 */
@RunWith(RobolectricTestRunner.class)
public class JunkCleanTest {
    /** The device's external storage, where the db's rows point. */
    private static final File SDCARD = new File("/storage/emulated/0");
    /**
     * Records whether this run created /storage on the host, so only then is it removed.
     */
    private boolean madeRoot;

    /** The external storage at the device's path, where the db's rows point. */
    private void deviceStorage() {
        // Checked before mkdirs, which would create /storage on the way.
        madeRoot = !new File("/storage").exists();
        assertTrue("the junk paths of filepath.db are under /storage/emulated/0", SDCARD.isDirectory() || SDCARD.mkdirs());
        // Environment.getExternalStorageDirectory now returns the device path, so paths built from
        // it match the db's literal paths.
        ShadowEnvironment.setExternalStorageDirectory(SDCARD.toPath());
    }

    @After
    public void removeFiles() {
        // A missing path is harmless, since listFiles returns null and delete then returns false.
        delete(new File(SDCARD, "tencent"));
        delete(new File(SDCARD, "Android/data/com.tencent.mm"));
        if (madeRoot) {
            delete(new File("/storage"));
        }
    }

    @Test
    public void theScanMeasuresEachAppsJunkFromTheDbAndTheCleanDeletesIt() throws Exception {
        deviceStorage();
        ToolsApp.start();
        Context app = RuntimeEnvironment.getApplication();
        install(app, "com.tencent.mm", "WeChat");
        File xlog = write("/storage/emulated/0/tencent/MicroMsg/xlog/1.xlog", 3000);   // rows of filepath.db
        File crash = write("/storage/emulated/0/tencent/MicroMsg/crash/c.txt", 1000);
        // The installed package's Android/data cache, reached through getExternalStorageDirectory
        // rather than through a db row.
        File cache = write(Environment.getExternalStorageDirectory() + "/Android/data/com.tencent.mm/cache/img", 2000);
        File qq = write("/storage/emulated/0/tencent/msflogs/q.log", 500);              // QQ is not installed

        CleanManager.getInstance().startJunkActivity(app, "feed_code", 1, "video_code", 10);
        // The screen is started through the application, so its intent is read from the
        // application's shadow.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(QfqJunkActivity.class, intent).setup().get();
        TextView status = screen.findViewById(R.id.tv_status);
        TestSupport.waitFor(() -> "扫描完成".equals(status.getText().toString()));

        // 3000 + 1000 + 2000 = 6000 bytes for the one installed package; the uninstalled one's 500
        // bytes are not counted.
        String total = Formatter.formatFileSize(screen, 6000);
        assertEquals(total, ((TextView) screen.findViewById(R.id.tv_size)).getText().toString());
        LinearLayout rows = screen.findViewById(R.id.ll_items);
        assertEquals(1, rows.getChildCount());
        // One row per app with junk: its label, two spaces, then its size.
        assertEquals("WeChat  " + total, ((TextView) rows.getChildAt(0)).getText().toString());

        screen.findViewById(R.id.btn_clean).performClick();
        TestSupport.waitFor(() -> status.getText().toString().startsWith("已清理"));
        assertEquals("已清理 " + total, status.getText().toString());
        assertEquals(0, rows.getChildCount());
        assertFalse(xlog.exists() || crash.exists() || cache.exists());
        // The emptied xlog and cache directories are removed as well, not just their files.
        assertFalse(xlog.getParentFile().exists() || cache.getParentFile().exists());
        // The uninstalled app's file survives the clean.
        assertTrue(qq.exists());
    }

    @Test
    public void theAppItselfAndAppsWithoutJunkAreNotListedAndAStoppedDeleteEndsAtOnce() throws Exception {
        ToolsApp.start();
        Context app = RuntimeEnvironment.getApplication();
        // deviceStorage is not called here, so external storage stays at Robolectric's default.
        String sdcard = Environment.getExternalStorageDirectory().getPath();
        install(app, "com.example.tidy", "Tidy");
        // An empty cache directory, so this app has nothing to measure.
        new File(sdcard + "/Android/data/com.example.tidy/cache").mkdirs();
        // 100 bytes in this app's own data cache, which the scan must not count.
        File own = write(sdcard + "/Android/data/" + app.getPackageName() + "/cache/own.tmp", 100);

        List<String> reported = new ArrayList<>();
        // Starting at -1 lets waitFor tell a reported size of 0 apart from no report.
        long[] total = {-1};
        CleanManager.getInstance().loadAd(app, new ScanListener() {
            @Override
            public void onTotalSize(long size) {
                total[0] = size;
            }

            @Override
            public void onFileProgress(int percent, String path, long size) {
                reported.add(percent + "% " + path);
            }

            @Override
            public void onAppInfo(AppCacheInfo info) {
                reported.add(info.getLabel());
            }
        });
        TestSupport.waitFor(() -> total[0] >= 0);
        assertEquals(0, total[0]);
        // A single progress line at 100% for the empty cache and no onAppInfo label, so neither
        // the empty app nor this app is listed.
        assertEquals("[100% " + sdcard + "/Android/data/com.example.tidy/cache]", reported.toString());

        List<String> ends = new ArrayList<>();
        ScanTask stopped = new ScanTask(Arrays.asList(own.getPath()), new TaskCallback() {
            @Override
            public void onStart() {
                ends.add("start");
            }

            @Override
            public void onFinish() {
                ends.add("finish");
            }
        });
        // Stopped before run: run still calls onStart then onFinish, and the file it names is not
        // deleted.
        stopped.setRunning(false);
        stopped.run();
        assertEquals("[start, finish]", ends.toString());
        assertTrue(own.exists());
    }

    private static void install(Context app, String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        // The label the screen shows as the app's name comes from nonLocalizedLabel.
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static File write(String path, int size) throws Exception {
        File file = new File(path);
        file.getParentFile().mkdirs();
        // Zero bytes of the given size, so the measured lengths are exact.
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    /**
     * Children go first, since File.delete removes only empty directories.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
