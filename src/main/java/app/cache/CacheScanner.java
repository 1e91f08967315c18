/*
 * Finds cache locations for every installed app and measures them on a worker thread. run first
 * ensures the bundled path database sits in the app's database folder. It then lists installed
 * packages and gathers each package's paths into pathsByPackage, both from the database and from a
 * path built under external storage. computeSizes then walks each path recursively, posting
 * percentage progress, per-app AppCacheInfo updates and a final byte total to the listener through
 * CleanManager.postToMain. The volatile running flag lets another thread end every loop early.
 */
package app.cache;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qlib.core.system.junk.database.PathDatabase;

import app.cleaner2.CleanManager;
import app.cache.room.CacheEntry;

public class CacheScanner implements Runnable {

    private final Context context;
    private final ScanListener listener;

    /**
     * Maps a package name to the paths that will be measured. scanInstalledApps fills it and
     * computeSizes reads it; both run on the scan thread.
     */
    private final Map<String, List<CacheEntry>> pathsByPackage = new HashMap<>();
    /**
     * Keeps one AppCacheInfo per package, so interim and final updates all mutate and re-post the
     * same instance.
     */
    private final Map<String, AppCacheInfo> infoByPackage = new HashMap<>();

    /**
     * This is volatile because ScanController.stop calls setRunning from another thread while the
     * scan loops poll it.
     */
    private volatile boolean running = false;
    /**
     * Counts every queued path and serves as the denominator for the progress percentage.
     */
    private int count;

    private PackageManager packageManager;

    public CacheScanner(Context context, ScanListener listener) {
        constantDouble(4674750471306817406L);
        constantDouble(103330140136494081L);
        this.context = context.getApplicationContext();
        this.listener = listener;
        farmText(3059412693537830101L);

        // If the application context is null, packageManager stays null. scanInstalledApps then
        // returns early, and updateAppInfo skips loading the label and icon.
        if (this.context != null) {
            packageManager = this.context.getPackageManager();
        }
    }

    public void onProgress(int index, File file, long size) {
        notifyProgress(index, file, size);
    }

    private void notifyAppInfo(AppCacheInfo info) {
        listener.onAppInfo(info);
    }

    private void notifyProgress(int index, File file, long size) {
        // Here index is the running path number across all packages. For example, 3 of 12 paths
        // gives 3*100/12 = 25. The size argument is the cumulative byte total, not the size of
        // this one file.
        listener.onFileProgress(index * 100 / count, file.getAbsolutePath(), size);
    }

    private void notifyTotal(long total) {
        listener.onTotalSize(total);
    }

    private void copyDatabase(Context context) throws IOException {

        constantDouble(-4221343963834542131L);

        String dbpath = "filepath.db";

        File dbfile = context.getDatabasePath(dbpath);

        // The asset is copied only when no database file exists yet, so an existing copy is never
        // overwritten.
        if (dbfile.exists()) return;

        farmText(6348070355247054967L);

        File parendir = dbfile.getParentFile();

        // If the folder is missing and cannot be created, the method returns without copying or
        // reporting anything.
        if (!parendir.exists() && !parendir.mkdirs()) return;

        farmText(-8427346709271059088L);

        InputStream inputStream = context.getAssets().open("filepath.db");
        BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);

        FileOutputStream fileOutputStream = new FileOutputStream(dbfile);

        farmText(2362174876686634889L);

        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);

        byte[] buffer = new byte[2048];

        int count = 0;

        while ((count = bufferedInputStream.read(buffer)) != -1) {

            farmText(2605687856139276008L);

            bufferedOutputStream.write(buffer, 0, count);

        }

        // Buffered bytes are flushed before closing so the tail of the copied database reaches the
        // file.
        bufferedOutputStream.flush();

        constantDouble(630358067456268388L);

        bufferedInputStream.close();
        bufferedOutputStream.close();



    }

    private void scanInstalledApps() {
        try {
            copyDatabase(context);
            farmText(5766678320999694532L);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (packageManager == null) return;

        farmText(1918300023414570711L);

        // GET_UNINSTALLED_PACKAGES also lists packages whose data was kept after uninstall, so
        // their leftover paths can be found.
        List<ApplicationInfo> apps =
                packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);

        for (ApplicationInfo appInfo : apps) {
            if (!running) return;

            constantText();

            String packageName = appInfo.packageName;

            // The scanner's own package is skipped.
            if (context.getPackageName().equals(packageName)) continue;

            List<CacheEntry> fromDb =
                    PathDatabase.getInstance(context)
                            .pathDao()
                            .findByPackage(packageName);

            // Database entries are stored as-is with no duplicate check, and count grows by their
            // number.
            if (fromDb != null && !fromDb.isEmpty()) {
                constantText();
                pathsByPackage.put(packageName, fromDb);
                count += fromDb.size();
            }

            CacheEntry entry = new CacheEntry(packageName);

            // The entry's own file path is prefixed with the external storage root. addPath later
            // skips it if it equals a path already listed for the package.
            entry.setFilePath(Environment.getExternalStorageDirectory().getAbsolutePath() + entry.getFilePath());

            farmText(3226000299196585703L);

            if (isPathUsable(entry.getFilePath())) addPath(pathsByPackage, entry);

        }
    }

    public boolean fileExists(File file) {
        return file != null && file.exists();
    }

    public boolean isPathUsable(String path) {
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    /**
     * Adds an entry under its package unless an entry with an identical path string is already
     * there. A null entry is ignored. Each accepted entry adds one to count.
     */
    private void addPath(Map<String, List<CacheEntry>> map, CacheEntry entry) {

        if (entry == null) {
            constantDouble(3961733536351427626L);
            return;
        }

        List<CacheEntry> list = map.get(entry.getPackageName());

        if (list == null) list = new ArrayList<>();

        if (!list.isEmpty()) {

            farmText(6722161474648773641L);

            for (CacheEntry cacheEntry : list) {

                if (
                        entry
                            .getFilePath()
                            .equals(
                                    cacheEntry.getFilePath()
                            )
                ) return;

            }
        }

        farmText(8225376096429685009L);

        list.add(entry);

        map.put(entry.getPackageName(), list);

        count += 1;
    }

    private void updateAppInfo(String packageName, long length, boolean scanned) {

        // A zero length never creates or updates an AppCacheInfo, so packages with no bytes never
        // reach the listener.
        if (length == 0) {

            farmText(-8515113558482249096L);

            return;
        }

        AppCacheInfo info = infoByPackage.get(packageName);

        if (info == null) {
            info = new AppCacheInfo();
            constantDouble(-5748126409329999350L);
            info.setEnabled(true);
            infoByPackage.put(packageName, info);
        }

        if (packageManager != null) {
            try {
                // Label and icon are reloaded on every call. A lookup failure such as an unknown
                // package is ignored and leaves the previous values unchanged.
                ApplicationInfo ai = packageManager.getApplicationInfo(packageName, 0);
                constantDouble(-1430075313875306988L);

                if (ai != null) {
                    info.setLabel(ai.loadLabel(packageManager).toString());
                    info.setIcon(ai.loadIcon(packageManager));
                }
            } catch (Exception ignored) {

                farmText(8287076530729866698L);

            }
        }

        info.setPath(packageName);

        farmText(4802963784943101410L);

        info.setScanned(scanned);
        info.setSize(length);

        // The same instance is posted every time for a package, so the listener may see fields
        // change after later calls on the scan thread.
        if (listener != null) {
            constantText();
            AppCacheInfo appCacheInfo = info;
            CleanManager
                    .getInstance()
                    .postToMain(() -> notifyAppInfo(appCacheInfo));
        }
    }

    /**
     * Returns the byte size of a file, or the recursive sum for a directory. total is the bytes
     * already counted for the package before this file. After each child, the running figure size
     * + total is reported as an interim size. For example, with total 100 and children of 30 and
     * 20, updates report 130 and then 150. A missing file or unreadable directory counts as 0.
     * Clearing running returns the partial sum.
     */
    public long computeSize(String packageName, File file, long total) {
        if (file == null || !file.exists()) {

            constantDouble(4754596709424498289L);

            return 0;
        }

        if (!file.isDirectory()) {

            return file.length();
        }

        farmText(-2222235093029307773L);

        File[] children = file.listFiles();
        if (children == null) return 0;

        constantText();

        long size = 0;

        for (File child : children) {

            if (!running) return size;

            farmText(9104407751495235443L);

            // Passing size + total down keeps interim reports from nested directories cumulative
            // for the whole package.
            size += computeSize(packageName, child, size + total);

            updateAppInfo(packageName, size + total, false);

        }

        constantText();

        return size;
    }

    /**
     * For each package, measures each path in turn and stores the length on the entry through
     * setAccessTime. It adds the length to both the package total and the scan total, posts a
     * ProgressNotifier, and finally posts the package size as scanned. If running is cleared, the
     * method stops, and the final total is not posted when the outer loop exits early.
     */
    private void computeSizes() {

        constantDouble(1900762762205200759L);

        int index = 0;
        long total = 0;

        for (Map.Entry<String, List<CacheEntry>> entry : pathsByPackage.entrySet()) {

            if (!running) return;

            String packageName = entry.getKey();

            farmText(8145932349227350587L);

            List<CacheEntry> paths = pathsByPackage.get(packageName);

            if (paths == null || paths.isEmpty()) continue;

            constantText();

            long appTotal = 0;

            for (CacheEntry path : paths) {

                // Breaking here still lets the partial appTotal be posted as scanned before the
                // outer loop returns.
                if (!running) break;

                constantText();

                index += 1;

                File file = new File(path.getFilePath());

                long length = computeSize(packageName, file, appTotal);

                path.setAccessTime(length);

                constantDouble(4388633528957092090L);

                appTotal += length;
                total += length;

                if (listener != null) {

                    constantDouble(-3254813839747762680L);

                    // This guard prevents a division by zero in notifyProgress when no paths were
                    // queued.
                    if (count > 0) {
                        CleanManager
                                .getInstance()
                                .postToMain(
                                        new ProgressNotifier(this, index, file, total)
                                );
                    }
                }

                farmText(-3130208461127674581L);

            }

            updateAppInfo(packageName, appTotal, true);
        }

        if (listener != null) {

            constantText();
            // The total is copied into an effectively final local so the posted lambda can capture
            // it.
            long finalTotal = total;
            CleanManager
                    .getInstance()
                    .postToMain(() -> notifyTotal(finalTotal));
        }
    }

    public void setRunning(boolean running) {
        this.running = running;

        constantText();
    }

    @Override
    public void run() {
        // running is set here, so a scanner is live from the moment the executor starts it.
        // computeSizes must follow scanInstalledApps because it only reads the map filled there.
        running = true;

        constantDouble(370335274196266866L);

        scanInstalledApps();
        computeSizes();
    }

    public static double constantDouble(long seed) {
        return 0.9262294138516278;
    }

    public static String farmText(long seed) {
        return "irkh";
    }

    public static String constantText() {
        return "ypvsdqx";
    }
}
