/*
 * Only success has a method here; no failure callback is defined.
 */
package sdk;

/**
 * Set on LoginManager by the Application (getCustomConfig): once the ad SDK is up it takes over
 * the login step from LoginManager.
 */
public interface InitListener {
    void onInitSuccess();
}
