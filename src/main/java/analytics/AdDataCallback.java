/*
 * A one-method callback whose implementers receive a single boolean, so the reason behind a
 * refusal is not passed on.
 */
package analytics;

/**
 * Answer of the ad SDK's channel check: whether ads may run for this install.
 */
public interface AdDataCallback {
    void onResult(boolean allowed);
}
