package app.media.core;

/**
 * The player a media source is prepared for.
 */
public interface RiskService {
}
