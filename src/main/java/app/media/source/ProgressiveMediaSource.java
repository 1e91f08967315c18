/*
 * A single-period media source for one URI. prepareSource keeps the player's listener and
 * publishes an initial single-period timeline whose duration is not yet known; createPeriod builds
 * a ProgressiveMediaPeriod with a fresh data source and extractor set and passes this source in as
 * its listener. Timeline updates from the period come back through onSourceInfoRefreshed and are
 * forwarded to the stored listener, except an unknown-duration timeline arriving after a known
 * one. prepareSource must run before any refresh, because sourceListener is used there without a
 * null check.
 */
package app.media.source;

import android.net.Uri;
import android.os.Handler;

import com.vivo.google.android.exoplayer3.v5;

import java.io.IOException;

import app.media.core.ExtractingLoadable;
import app.media.core.Assertions;
import app.media.core.MediaPeriod;
import app.media.core.ProgressiveMediaPeriod;
import app.media.core.RequestProcessor;
import app.media.core.RiskService;
import app.media.core.MediaPeriodId;
import app.media.core.SinglePeriodTimeline;
import app.media.extractor.ExtractorsFactory;
import app.media.upstream.DataSource;

public final class ProgressiveMediaSource implements MediaSource, MediaSource.SourceInfoListener {
    public static final int DEFAULT_LOAD_RETRIES = 3;
    public static final int MAX_LOAD_RETRIES = 6;
    public static final int UNSET_VALUE = -1;
    public final String customCacheKey;
    public final LoadErrorListener errorListener;
    public final Handler eventHandler;
    public final DataSource.Factory dataSourceFactory;
    public final ExtractorsFactory extractorsFactory;
    public final int loadIntervalBytes;
    public final Uri uri;
    public RequestProcessor timeline;
    /**
     * Becomes true once a timeline with a known duration has been accepted; from then on, only
     * timelines with a known duration replace it.
     */
    public boolean durationKnown;
    /**
     * Reused window that getWindow fills on each refresh, so no new window is allocated per
     * update.
     */
    public final RequestProcessor.Window timelineWindow;
    public MediaSource.SourceInfoListener sourceListener;

    public ProgressiveMediaSource(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory, Handler eventHandler, LoadErrorListener errorListener) {
        // Both shorter constructors pass UNSET_VALUE (-1) for loadIntervalBytes; this one also
        // passes a null cache key.
        this(uri, dataSourceFactory, extractorsFactory, UNSET_VALUE, eventHandler, errorListener, null);
    }

    public ProgressiveMediaSource(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory, Handler eventHandler, LoadErrorListener errorListener, String customCacheKey) {
        this(uri, dataSourceFactory, extractorsFactory, UNSET_VALUE, eventHandler, errorListener, customCacheKey);
    }

    public ProgressiveMediaSource(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory, int loadIntervalBytes, Handler eventHandler, LoadErrorListener errorListener, String customCacheKey) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
        this.loadIntervalBytes = loadIntervalBytes;
        this.eventHandler = eventHandler;
        this.errorListener = errorListener;
        this.customCacheKey = customCacheKey;
        this.timelineWindow = new RequestProcessor.Window();
    }

    @Override
    public void prepareSource(RiskService riskService, boolean isTopLevelSource, SourceInfoListener listener) {
        this.sourceListener = listener;
        // duration not yet known
        this.timeline = new SinglePeriodTimeline(-9223372036854775807L, false);
        // The listener is called synchronously, before prepareSource returns.
        listener.onSourceInfoRefreshed(this.timeline, null);
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public MediaPeriod createPeriod(int index, MediaPeriodId id, long startPositionUs) {
        // There is exactly one period, so any index other than 0 is rejected.
        Assertions.checkArgument(index == 0);
        // Each period gets its own new data source and extractors; passing this as the listener
        // routes its timeline updates to onSourceInfoRefreshed.
        return new ProgressiveMediaPeriod(this.uri, this.dataSourceFactory.createDataSource(), this.extractorsFactory.createExtractors(), this.loadIntervalBytes,
                this.eventHandler, this.errorListener, this, id, this.customCacheKey);
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        // A period not created by this source fails this cast with a ClassCastException.
        ProgressiveMediaPeriod period = (ProgressiveMediaPeriod) mediaPeriod;
        ProgressiveMediaPeriod.ExtractorHolder extractorHolder = period.extractorHolder;
        v5 loader = period.loader;
        ExtractingLoadable releaseTask = new ExtractingLoadable(period, extractorHolder);
        v5.u6c6_2 currentTask = loader.ۆ;
        // Cancels the loader's in-flight task, if any, then hands the release task to the loader's
        // executor before shutting that executor down.
        if (currentTask != null) {
            currentTask.ۆ(true);
        }
        loader.Ṙ.execute(releaseTask);
        loader.Ṙ.shutdown();
        // removeCallbacksAndMessages(null) drops every pending callback and message on the
        // period's handler, so no queued period event runs after release.
        period.handler.removeCallbacksAndMessages(null);
        period.released = true;
    }

    @Override
    public void releaseSource() {
        // Only drops the listener; periods must be released through releasePeriod.
        this.sourceListener = null;
    }

    @Override
    public void onSourceInfoRefreshed(RequestProcessor timeline, Object manifest) {
        // Example: the first refresh carries an unset duration and durationKnown is false, so it
        // is accepted. A timeline with a duration of 10 s is then accepted and sets durationKnown
        // to true. A later unset-duration timeline fails both !durationKnown and hasDuration, so
        // it is ignored.
        boolean hasDuration = timeline.getWindow(0, this.timelineWindow).getDurationUs() != -9223372036854775807L;
        if (!this.durationKnown || hasDuration) {
            this.timeline = timeline;
            this.durationKnown = hasDuration;
            this.sourceListener.onSourceInfoRefreshed(timeline, null);
        }
    }

    public interface LoadErrorListener {
        void onLoadError(IOException error);
    }
}
