package decoder;

/**
 * The decoder counters that a video renderer hands to its listener.
 */
public final class VideoCounters {

    /**
     * Called on the listener's thread before it reads the counters: taking the lock makes the
     * values that the renderer's thread wrote visible here.
     */
    public synchronized void update() {
    }
}
