package sdk;

/**
 * A listener of LoginManager's SDK init and login result (LoginManager.addCallback): each hears
 * the message, then the result.
 */
public interface AdLoader {
    void onMessage(String message);

    void onInitResult(boolean success);
}
