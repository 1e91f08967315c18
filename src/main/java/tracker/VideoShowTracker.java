/*
 * A single shared instance updated through one synchronized method, which raises the count and
 * replaces the remembered activity together.
 */
package tracker;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Keeps track of the ad videos that start playing: how many have shown, and over which activity
 * the last one showed.
 */
public class VideoShowTracker {
    private static final VideoShowTracker INSTANCE = new VideoShowTracker();

    /**
     * Counts from process start; nothing shown resets it.
     */
    private int showCount;
    /**
     * A weak reference, so the tracker never keeps a finished activity in memory; it starts empty.
     */
    private WeakReference<Activity> lastActivity = new WeakReference<>(null);

    public static VideoShowTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void onVideoShow(Activity activity) {
        showCount++;
        lastActivity = new WeakReference<>(activity);
    }
}
