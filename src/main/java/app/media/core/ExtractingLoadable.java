/*
 * A Runnable that releases the holder's chosen extractor when run.
 */
package app.media.core;

/**
 * Releases the extractor of a released period on the loader's thread.
 */
public final class ExtractingLoadable implements Runnable {
    private final ProgressiveMediaPeriod.ExtractorHolder extractorHolder;

    public ExtractingLoadable(ProgressiveMediaPeriod period, ProgressiveMediaPeriod.ExtractorHolder extractorHolder) {
        this.extractorHolder = extractorHolder;
    }

    @Override
    public void run() {
        // Releasing twice is harmless, because the holder clears its extractor after the first
        // release.
        extractorHolder.release();
    }
}
