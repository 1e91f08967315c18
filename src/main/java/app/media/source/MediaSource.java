package app.media.source;

import app.media.core.MediaPeriod;
import app.media.core.MediaPeriodId;
import app.media.core.RequestProcessor;
import app.media.core.RiskService;

/**
 * Provides {@link MediaPeriod}s to a player and reports timeline changes through a
 * {@link SourceInfoListener}.
 */
public interface MediaSource {

    /**
     * A listener for source being refreshed.
     */
    interface SourceInfoListener {
        /**
         * Called when source being refreshed.
         *
         * @param timeline The new timeline.
         * @param manifest The new manifest, may be null.
         */
        void onSourceInfoRefreshed(RequestProcessor timeline, Object manifest);
    }

    void prepareSource(RiskService riskService, boolean isTopLevelSource, SourceInfoListener listener);

    void maybeThrowSourceInfoRefreshError();

    MediaPeriod createPeriod(int index, MediaPeriodId id, long startPositionUs);

    void releasePeriod(MediaPeriod mediaPeriod);

    void releaseSource();
}
