/*
 * Callback interface with a single method that receives an ad message as a string.
 */
package app.ad2;

/**
 * 广告消息回调
 */
public interface AdMessageListener {

  void onMessage(String adMessage);
}
