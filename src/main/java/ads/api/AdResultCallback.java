/*
 * Callback pair that reports either success or an integer error code with a message.
 */
package ads.api;

public interface AdResultCallback {


  void onSuccess();
  void onError(int p0, String msg);
}
