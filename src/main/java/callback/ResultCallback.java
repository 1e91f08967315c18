/*
 * Single-method callback carrying a dialog ad's outcome as a string.
 */
package callback;

/**
 * The result of a dialog ad (AdProvider.showAd).
 */
public interface ResultCallback {
    void onResult(String result);
}
