/*
 * Supplies the extractor candidates as an array.
 */
package app.media.extractor;

/**
 * Creates the extractors tried on a progressive stream.
 */
public interface ExtractorsFactory {
    Extractor[] createExtractors();
}
