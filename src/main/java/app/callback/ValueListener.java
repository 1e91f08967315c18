/*
 * Callback that receives an int result code and step-of-total progress updates.
 */
package app.callback;

public interface ValueListener {

    void onResult(int code);

    void onProgress(int step, int total);
}
