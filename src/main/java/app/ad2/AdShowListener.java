package app.ad2;

/**
 * Two separate callbacks; this interface enforces no order between them.
 */
public interface AdShowListener {
  /**
   * @param isSuccess 是否成功
   */
  void onResponse(boolean isSuccess);

  void onAdShow();
}
