/*
 * Reports ad decisions as boolean varargs, so any count of flags may arrive.
 */
package app.callback;

/**
 * Whether this answer round shows an ad: index 0 after a right answer, index 1 after a wrong one.
 */
public interface AdRoundCallback {
    void onResult(boolean... showAd);
}
