/*
 * Host-side contract for page events coming from the web bridge; each method is one event and
 * carries a URL, a media result or nothing.
 */
package callback;

import media.MediaItem;

/**
 * What a page asks of its host through the JS bridge (bridge.JsBridge): an ad slot to show or
 * close, a script to run in the page, a bind result to report, and its back handling.
 */
public interface JsCallback {

    void onJsPageLoaded(String url);

    void onJsResult(MediaItem mediaItem);

    void onJsBack();

    void onJsMessage(String url);

    void onJsClose();
}
