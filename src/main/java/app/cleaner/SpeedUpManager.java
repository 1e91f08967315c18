/*
 * Starts and stops a single BaseCleaner on a caller-given executor and, before each start,
 * estimates how much memory a speed-up could release. The estimate mixes current device memory use
 * with a random factor. It shrinks when the cleaner completed within the last twelve hours, judged
 * by the LAST_SPEED_UP time that BaseCleaner.run writes. The result is kept in lastRunTime.
 */
package app.cleaner;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;
import java.util.concurrent.ExecutorService;

import memory.MemoryUtils;

public class SpeedUpManager {
    private long lastRunTime;
    private BaseCleaner cleaner;

    public long getLastRunTime() {
        return lastRunTime;
    }

    public void start(Context context, ExecutorService executor, BaseCleaner.Listener listener) {
        if (context == null || executor == null) {
            if (listener != null) {
                // A missing context or executor still ends with onCompleted, called directly on
                // this thread instead of posted.
                listener.onCompleted();
            }

            return;
        }

        // Clears the running flag of any previous cleaner, which makes its loops return at their
        // next check.
        stop();

        estimateReleasable(context);

        cleaner = CleanerFactory.create(context, listener);

        executor.execute(cleaner);
    }

    public void stop() {
        if (cleaner != null) {
            cleaner.setRunning(false);
            cleaner = null;
        }
    }

    public void estimateReleasable(Context context) {
        if (context == null) return;

        ActivityManager.MemoryInfo memoryInfo = MemoryUtils.getMemoryInfo(context);

        // Half a day
        float oneDayInMillis = 86400000L * 0.5f;

        long currentTime = System.currentTimeMillis();
        long oneDayAgo = (long) (currentTime - oneDayInMillis);

        long totalMemory = memoryInfo.totalMem;
        long availMemory = memoryInfo.availMem;
        long usedMemory = totalMemory - availMemory;

        // Truncates to a whole percent: with 4000 MB total and 1000 MB available this gives 75.
        int deviceMemUsedPercent = (int)(usedMemory * 100 / totalMemory);

        Random random = new Random();
        int releasePotentials = random.nextInt(20) + 50; // [50-70)
        float freeMemoryPercent = 100 - deviceMemUsedPercent;
        float releasePotentialPercent = (freeMemoryPercent * 1.0f / releasePotentials);
        float usedMemoryPercent = (deviceMemUsedPercent * 1.0f / 100);

        float releasePercent = releasePotentialPercent * usedMemoryPercent;

        // Continuing the example with a random value of 50: free is 25, and 25/50 = 0.5. Times
        // 0.75 gives 0.375, and 0.375 × 25 × 4000 / 100 gives 375 MB.
        long releasableMemory = (long) (releasePercent * freeMemoryPercent * memoryInfo.totalMem / 100.0f);

        SharedPreferences prefs = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);

        long preRunTime = prefs.getLong("LAST_SPEED_UP", 0);

        // Within the window the estimate drops to 5%, so 375 MB becomes 18 MB after truncation.
        if (preRunTime >= oneDayAgo) {
            // We already ran it, the remaining memory should be smaller than before
            releasableMemory = (long) (0.05f * releasableMemory);
        }

        // Holds the releasable estimate in bytes, which getLastRunTime returns.
        lastRunTime = releasableMemory;
    }
}
