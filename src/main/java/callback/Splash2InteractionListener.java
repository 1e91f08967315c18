/*
 * Relays only the final interstitial response to RequestProcessor.onResult; show, click and error
 * events are dropped.
 */
package callback;

/**
 * The interstitial shown after a background splash: its result goes to the splash listener that
 * queued it.
 */
public class Splash2InteractionListener implements AdListener.ResponseCallback {
    private final RequestProcessor processor;

    public Splash2InteractionListener(RequestProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClicked() {
    }

    /**
     * Empty, so an error reaches the processor only if a response call follows it.
     */
    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onResponse(boolean success) {
        processor.onResult(success);
    }
}
