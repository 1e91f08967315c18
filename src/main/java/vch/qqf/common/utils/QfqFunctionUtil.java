/*
 * Wraps click listeners and drops repeat runs of an action within a time window per string key;
 * one static map is shared by all callers.
 */
package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/** Click and throttle helpers of the common library. */
public final class QfqFunctionUtil {
    /**
     * Keys are never removed, so each distinct key stays in memory for the life of the process.
     */
    private static final Map<String, Long> LAST_RUN = new HashMap<>();

    public static void setClickEvent(View view, Runnable action) {
        view.setOnClickListener(v -> action.run());
    }

    /**
     * Runs the action at once unless the same key ran less than intervalMs ago; calls inside that
     * window are dropped.
     */
    public static void throttle(String key, Runnable action, long intervalMs) {
        // elapsedRealtime counts from boot and ignores wall-clock changes, so setting the clock
        // back cannot block or release a key.
        long now = SystemClock.elapsedRealtime();
        synchronized (LAST_RUN) {
            Long last = LAST_RUN.get(key);
            // With intervalMs 1000, a run at 5000 blocks a call at 5600 (600 < 1000) but not one
            // at 6000; a dropped call does not move the stored time.
            if (last != null && now - last < intervalMs) {
                return;
            }
            LAST_RUN.put(key, now);
        }
        // The action runs outside the lock, so a slow action does not hold up throttle calls for
        // other keys; an action that throws still counts as having run.
        action.run();
    }
}
