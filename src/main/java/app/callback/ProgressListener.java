/*
 * Callback that reports progress as a step count out of a total.
 */
package app.callback;

public interface ProgressListener {

    void onProgress(int step, int total);
}
