/*
 * Both putValue and observer store their part under the lock and post deliver to the main looper.
 * deliver takes the pending value only when an observer is set, clears it, and calls the observer
 * outside the lock. There is one observer at a time: observer replaces any earlier one, and
 * removeObserver leaves a pending value waiting.
 */
package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

/**
 * Carries a request to switch the bottom tab (a module name) to the one observer, the main
 * screen. A value put while nobody observes waits for the next observer; each value is delivered
 * once, on the main thread.
 */
public class BottomTabManager {
    private static final BottomTabManager INSTANCE = new BottomTabManager();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TabObserver observer;
    private String pendingValue;

    public interface TabObserver {
        void onTabChanged(String tabName);
    }

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public synchronized void putValue(String tabName) {
        // A newer value overwrites one not yet delivered: putValue("a") then putValue("b") before
        // the main loop runs delivers only "b", and the second deliver finds nothing.
        pendingValue = tabName;
        mainHandler.post(this::deliver);
    }

    public synchronized void observer(TabObserver tabObserver) {
        observer = tabObserver;
        mainHandler.post(this::deliver);
    }

    public synchronized void removeObserver() {
        observer = null;
    }

    private void deliver() {
        TabObserver target;
        String value;
        synchronized (this) {
            if (observer == null || pendingValue == null) {
                return;
            }
            target = observer;
            value = pendingValue;
            pendingValue = null;
        }
        // Called outside the lock, so the observer may call putValue or removeObserver without
        // holding up other threads.
        target.onTabChanged(value);
    }
}
