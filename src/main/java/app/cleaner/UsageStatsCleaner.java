/*
 * Builds the list from usage events instead of processes. It gathers the distinct packages, other
 * than its own, that produced an event in the last five minutes, then asks storage stats for each
 * package's cache bytes. Only packages with a positive cache size are reported and added to
 * processes, so cacheSize here means cache storage, not memory. When usage stats or storage stats
 * are unavailable, the list stays empty and run() kills nothing.
 */
package app.cleaner;

import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashSet;
import java.util.Set;

public class UsageStatsCleaner extends BaseCleaner {
    private UsageStatsManager usageStats;
    private StorageStatsManager storageStats;

    public UsageStatsCleaner(Context context) {
        super(context);

        // Each manager is fetched only on a level that has it. A null usageStats makes doClean
        // return at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            usageStats = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            storageStats = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
        }
    }

    @Override
    public void doClean() {
        if (usageStats == null) {
            return;
        }

        long endTime = System.currentTimeMillis();
        // Five minutes in milliseconds, that is 300000.
        long beginTime = endTime - 5 * 60 * 1000;

        UsageEvents usageEvents = usageStats.queryEvents(beginTime, endTime);

        Set<String> pkgList = new HashSet<>();

        while(usageEvents.hasNextEvent()) {
            if (!running) return;

            // A fresh Event is made for each call, because getNextEvent fills the object passed
            // in.
            UsageEvents.Event event = new UsageEvents.Event();
            usageEvents.getNextEvent(event);

            if (event.getPackageName().equals(packageName))
                continue;

            // The set drops repeat events from the same package.
            pkgList.add(event.getPackageName());
        }

        long totalCacheSize = 0;
        for (String pkg : pkgList) {
            if (!running) return;

            // Pid and uid are 0 because the package list comes from events, not processes.
            AppProcessInfo info = new AppProcessInfo(pkg, 0, 0);

            ApplicationInfo appInfo = null;
            try {
                appInfo = packageManager.getApplicationInfo(pkg, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // ignored
            }

            if (appInfo == null) continue;

            info.systemApp = (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;

            info.icon = appInfo.loadIcon(packageManager);
            info.label = appInfo.loadLabel(packageManager).toString();

            // Any failure of the query is swallowed, which leaves cacheSize at 0, so the package
            // is skipped below.
            try {
                if (storageStats != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    info.cacheSize = storageStats.queryStatsForPackage(appInfo.storageUuid, pkg, android.os.Process.myUserHandle()).getCacheBytes();
                }
            } catch (Exception ignored) {

            }

            if (info.cacheSize <= 0) continue;

            totalCacheSize += info.cacheSize;
            reportProgress(pkg, info.cacheSize, totalCacheSize);

            processes.add(info);
        }
    }
}
