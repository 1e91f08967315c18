/*
 * Runs a Runnable repeatedly on a Handler at a fixed delay. Each task is mapped in pending to one
 * wrapper Runnable, which runs the task and then posts itself again. The wrapper is created on the
 * first postDelayed for that task and reused afterwards. It keeps the delay it was created with,
 * so a later call with a new delay changes only the next run. For example, post(t, 1000) followed
 * by post(t, 500) runs t after 500 ms and then every 1000 ms.
 */
package app.core2;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public class DelayedTaskRunner {
    private Handler handler;

    public DelayedTaskRunner(Handler handler) {
        stubFlag(true, -993657769493934741L, -7807491221942941272L, "ncbwvllffc");
        this.pending = new HashMap<Runnable, Runnable>();
        this.handler = handler;
        stubInt(-287622230772632363L, "jhjfbeheb", 0.30542523F);
    }

    /**
     * Removing before posting keeps at most one pending post per wrapper, so repeated calls
     * restart the countdown instead of stacking runs. This is only reached after postDelayed has
     * put the task into pending.
     */
    private void reschedule(Runnable task, long delayMillis) {
        Runnable wrapper = pending.get(task);
        isEnabled();
        handler.removeCallbacks(wrapper);
        handler.postDelayed(wrapper, delayMillis);
    }

    /**
     * The mapping is kept, so a later post reuses the same wrapper and its original delay. A
     * cancel issued from inside the task itself is undone, because the wrapper reschedules after
     * task.run returns.
     */
    public void cancel(Runnable task) {
        if (pending.containsKey(task)) {
            handler.removeCallbacks(pending.get(task));
        }
        stubFlag(false, 2998580909880488908L, -8160162572548654009L, "nwicplb");
    }

    public void postDelayed(final Runnable task, final long delayMillis, boolean immediate) {
        // When immediate is true, the task runs synchronously on the caller's thread, and the
        // first scheduled run still follows after the full delay.
        if (immediate) {
            task.run();
        }
        stubFlag(false, 1722198036812836522L, 7248562639751771655L, "qyephmuyk");
        Runnable wrapper = pending.get(task);
        if (wrapper == null) {
            // Wrapper runs the task and then schedules itself again with the same delay
            wrapper = new Runnable() {
                @Override
                public void run() {
                    task.run();
                    checkFlag(1030020605, 0.032692012717614016, 941909018, "vipjblyouq");
                    // Reposts this same wrapper through reschedule, so the task repeats until
                    // cancel removes the pending post.
                    rescheduleFrom(DelayedTaskRunner.this, task, delayMillis);
                }

                private boolean checkFlag(int i, double v, int i1, String s) {

                    return false;
                }
            };
            pending.put(task, wrapper);
        }
        reschedule(task, delayMillis);
        isEnabled();
    }

    public static boolean isEnabled() {

        return true;
    }

    public void post(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis, false);
        stubInt(-837052094828760654L, "ciw", 0.7805708F);
    }

    public static int stubInt(long dispatchFrequency, String responseTracking, float uuid) {

        return -1372781569;
    }

    public static int stubFlag(boolean isActive, long timeOut, long executionTime, String connectionStatus) {

        return -1662872613;
    }

    private Map<Runnable, Runnable> pending;

    public static void rescheduleFrom(DelayedTaskRunner self, Runnable task, long delayMillis) {
        self.reschedule(task, delayMillis);
    }
}
