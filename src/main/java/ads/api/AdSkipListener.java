/*
 * Single-method listener interface whose one no-argument notification, onAdSkip, callers
 * implement.
 */
package ads.api;

public interface AdSkipListener {
    void onAdSkip();
}
