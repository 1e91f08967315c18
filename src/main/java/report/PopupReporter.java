/*
 * State is one static map guarded by the class lock. Each report consumes its entry, so a type
 * must be registered again before each popup.
 */
package report;

import java.util.HashMap;
import java.util.Map;

import app.ad2.AdMessageListener;

/**
 * Hands the choice made in a result popup back to the page that opened it: the opener registers
 * its listener under the popup's source type, and the popup reports the chosen button's data
 * under the same type once, when it closes.
 */
public class PopupReporter {
    /**
     * One listener per type. Registering again before a report replaces the earlier listener,
     * which then never hears anything.
     */
    private static final Map<String, AdMessageListener> LISTENERS = new HashMap<>();

    public static synchronized void register(String type, AdMessageListener listener) {
        LISTENERS.put(type, listener);
    }

    public static void report(String type, String data) {
        AdMessageListener listener;
        synchronized (PopupReporter.class) {
            // Removed under the lock, so two reports for one type deliver at most once.
            listener = LISTENERS.remove(type);
        }
        // Called after the lock is released, so a slow listener does not hold up other
        // registrations or reports. An unknown or already-reported type does nothing.
        if (listener != null) {
            listener.onMessage(data);
        }
    }
}
