/*
 * Bundles what one progressive period needs: the stream's uri and data source, the source's
 * listeners and event handler, and an ExtractorHolder with the candidate extractors. The
 * constructor only stores and creates these objects, and no loading starts here. Release goes
 * through ExtractorHolder.release, which ExtractingLoadable runs.
 */
package app.media.core;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.vivo.google.android.exoplayer3.v5;

import app.media.extractor.Extractor;
import app.media.source.MediaSource;
import app.media.source.ProgressiveMediaSource;
import app.media.upstream.DataSource;

/**
 * The period of a progressive stream: its loader, its extractors and the handler that reports
 * to the source.
 */
public final class ProgressiveMediaPeriod implements MediaPeriod {
    public final Uri uri;
    public final DataSource dataSource;
    public final int loadIntervalBytes;
    public final Handler eventHandler;
    public final ProgressiveMediaSource.LoadErrorListener errorListener;
    public final MediaSource.SourceInfoListener sourceListener;
    public final MediaPeriodId id;
    public final String customCacheKey;
    public final ExtractorHolder extractorHolder;
    public final v5 loader;
    /**
     * Bound to the main looper, so anything posted to it runs on the main thread, whichever thread
     * built the period.
     */
    public final Handler handler;
    public boolean released;

    public ProgressiveMediaPeriod(Uri uri, DataSource dataSource, Extractor[] extractors, int loadIntervalBytes,
                                  Handler eventHandler, ProgressiveMediaSource.LoadErrorListener errorListener,
                                  MediaSource.SourceInfoListener sourceListener, MediaPeriodId id, String customCacheKey) {
        this.uri = uri;
        this.dataSource = dataSource;
        this.loadIntervalBytes = loadIntervalBytes;
        this.eventHandler = eventHandler;
        this.errorListener = errorListener;
        this.sourceListener = sourceListener;
        this.id = id;
        this.customCacheKey = customCacheKey;
        // The holder keeps the given array itself, not a copy.
        this.extractorHolder = new ExtractorHolder(extractors);
        this.loader = new v5("Loader:ProgressiveMediaPeriod");
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * The extractors of the stream and the one chosen for it.
     */
    public static final class ExtractorHolder {
        public final Extractor[] extractors;
        /**
         * Null until one is chosen. release sets it back to null, so the holder can be released
         * more than once.
         */
        public Extractor extractor;

        public ExtractorHolder(Extractor[] extractors) {
            this.extractors = extractors;
        }

        public void release() {
            if (extractor != null) {
                extractor.release();
                extractor = null;
            }
        }
    }
}
