/*
 * Abstract source of window data; subclasses fill a Window the caller supplies.
 */
package app.media.core;

/**
 * A timeline: the windows of a media source and their durations.
 */
public abstract class RequestProcessor {

    public static final class Window {
        public long durationUs;

        public long getDurationUs() {
            return durationUs;
        }
    }

    /**
     * Fills and returns the given window, so one object can be reused across calls.
     */
    public abstract Window getWindow(int windowIndex, Window window);
}
