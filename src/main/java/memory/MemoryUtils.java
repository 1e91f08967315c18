/*
 * Static helper that fills an ActivityManager.MemoryInfo for the caller.
 */
package memory;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Reads the device's memory figures (total, available, low-memory threshold) from ActivityManager.
 */
public final class MemoryUtils {
    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Without the activity service, the caller gets the MemoryInfo unfilled.
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
        }
        return memoryInfo;
    }
}
