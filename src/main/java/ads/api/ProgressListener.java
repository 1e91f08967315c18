/*
 * Listener that receives progress as an integer percent through its single onProgress method.
 */
package ads.api;

public interface ProgressListener {
    void onProgress(int percent);
}
