/*
 * Builds the kill list from running services rather than processes. Each service of another app is
 * grouped under its package, and the private dirty memory of its hosting process is added to that
 * package's cacheSize and to the running total. Progress is reported per service, and the grouped
 * entries are appended to processes at the end.
 */
package app.cleaner;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ServiceCleaner extends BaseCleaner {
    public ServiceCleaner(Context context) {
        super(context);
    }

    @Override
    public void doClean() {
        Map<String, AppProcessInfo> apps = new HashMap<>();
        long totalSize = 0;
        // A process hosting several services is sized only once.
        Set<Integer> countedPids = new HashSet<>();

        // Integer.MAX_VALUE asks for every running service the system will return.
        List<ActivityManager.RunningServiceInfo> list = activityManager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo serviceInfo : list) {
            if (!running) return;

            String pkgName = serviceInfo.service.getPackageName();
            if (pkgName.equals(packageName)) continue;

            AppProcessInfo info = apps.get(pkgName);
            if (info == null) {
                // The entry's process name, pid and uid come from the first service seen for the
                // package.
                info = new AppProcessInfo(serviceInfo.process, serviceInfo.pid, serviceInfo.uid);
            }

            ApplicationInfo appInfo = null;
            try {
                appInfo = packageManager.getApplicationInfo(pkgName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // ignore
            }

            if (appInfo == null) continue;

            info.systemApp = (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            info.icon = appInfo.loadIcon(packageManager);
            info.label = appInfo.loadLabel(packageManager).toString();

            android.os.Debug.MemoryInfo[] memoryInfo = activityManager.getProcessMemoryInfo(new int[]{serviceInfo.pid});
            // add returns false for a pid seen before. If two services share pid 1234 with 800
            // dirty, the first adds 800 and the second adds 0.
            int memorySize = countedPids.add(serviceInfo.pid) ? memoryInfo[0].getTotalPrivateDirty() : 0;

            info.cacheSize += memorySize;
            totalSize += memorySize;

            apps.put(info.packageName, info);

            reportProgress(pkgName, info.cacheSize, totalSize);
        }

        processes.addAll(apps.values());
    }
}
