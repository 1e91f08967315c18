/*
 * Contract for a format reader that can release what it holds.
 */
package app.media.extractor;

/**
 * Reads one container format.
 */
public interface Extractor {
    void release();
}
