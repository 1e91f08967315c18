/*
 * Timeline with exactly one window that carries a fixed duration.
 */
package app.media.core;

/**
 * A timeline of one window whose duration may be unknown (C.TIME_UNSET).
 */
public final class SinglePeriodTimeline extends RequestProcessor {
    private final long durationUs;
    public final boolean isSeekable;

    public SinglePeriodTimeline(long durationUs, boolean isSeekable) {
        this.durationUs = durationUs;
        this.isSeekable = isSeekable;
    }

    @Override
    public Window getWindow(int windowIndex, Window window) {
        // Index 0 is the only valid window; any other index throws IllegalArgumentException before
        // the window is touched.
        Assertions.checkArgument(windowIndex == 0);
        window.durationUs = durationUs;
        return window;
    }
}
