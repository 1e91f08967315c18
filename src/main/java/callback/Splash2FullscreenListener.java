/*
 * Thin relay from a full-screen video's close to the RequestProcessor that queued it.
 */
package callback;

/**
 * The full-screen video shown after a background splash: its close goes to the splash listener
 * that queued it.
 */
public class Splash2FullscreenListener implements AdListener.Callback {
    private final RequestProcessor processor;

    public Splash2FullscreenListener(RequestProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void onResponse(boolean success, String adCode) {
        // onFailed receives every close, successful or not, so the processor has to check the flag
        // itself.
        processor.onFailed(success, adCode);
    }
}
