package app.media.core;

/**
 * A group of tracks that present the same content; compared by identity.
 */
public final class TrackGroup {
}
