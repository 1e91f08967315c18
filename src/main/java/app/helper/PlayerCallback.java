package app.helper;

import media.MediaItem;

/**
 * Receives playback events. Source changes arrive either as a MediaItem or as a URL.
 */
public interface PlayerCallback {

    void onPrepared(String url);

    void onSourceChanged(MediaItem mediaItem);

    void onStop();

    void onUrlChanged(String url);

    void onCompletion();
}
