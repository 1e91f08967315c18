/*
 * Immutable key that names a period by its int index.
 */
package app.media.core;

/**
 * Identifies a period by its index in the timeline.
 */
public final class MediaPeriodId {
    public final int periodIndex;

    public MediaPeriodId(int periodIndex) {
        this.periodIndex = periodIndex;
    }
}
