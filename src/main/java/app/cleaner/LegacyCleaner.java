/*
 * Collects other apps' running processes through the AndroidProcesses library and merges them per
 * package. It sums each package's private dirty memory as that package's cacheSize and reports
 * progress after each process. The merged entries are appended to processes for BaseCleaner.run to
 * kill.
 */
package app.cleaner;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.jaredrummler.android.processes.AndroidProcesses;
import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.HashMap;
import java.util.Map;

public class LegacyCleaner extends BaseCleaner {
    public LegacyCleaner(Context context) {
        super(context);
    }

    @Override
    public void doClean() {
        long totalSize = 0;
        Map<String, AppProcessInfo> apps = new HashMap<>();

        for (AndroidAppProcess process : AndroidProcesses.getRunningAppProcesses()) {
            // Checked once per process, so a stop returns without filling processes.
            if (!running) return;

            if (process.getPackageName().equals(packageName))
                continue;

            // Reuses the entry made for an earlier process of the same package, so that package's
            // size keeps growing.
            AppProcessInfo info = apps.get(process.getPackageName());
            if (info == null) {
                info = new AppProcessInfo(process.name, process.pid, process.uid);
            }

            ApplicationInfo appInfo;
            try {
                appInfo = packageManager.getApplicationInfo(process.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                // A package the PackageManager cannot resolve is skipped for this process and not
                // sized.
                continue;
            }

            info.systemApp = (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            info.icon = appInfo.loadIcon(packageManager);
            info.label = appInfo.loadLabel(packageManager).toString();

            android.os.Debug.MemoryInfo[] memoryInfo = activityManager.getProcessMemoryInfo(new int[]{process.pid});
            int memorySize = memoryInfo[0].getTotalPrivateDirty();
            // Example: two processes of one package with 1000 and 500 give a cacheSize of 1500,
            // while totalSize sums every process seen.
            info.cacheSize += memorySize;

            totalSize += memorySize;

            apps.put(info.packageName, info);
            reportProgress(process.getPackageName(), info.cacheSize, totalSize);
        }

        processes.addAll(apps.values());
    }
}
